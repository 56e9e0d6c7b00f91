// Stand-in for Minecraft 1.20.1 (intermediary names): Identifier.
package net.minecraft;

public class class_2960 implements Comparable<class_2960> {
    private final String namespace, path;

    public class_2960(String namespace, String path) {
        // Both parts share one message here, while Minecraft gives the namespace and the path
        // separate messages.
        if (!valid(namespace, false) || !valid(path, true)) throw new class_151("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String id) { this(split(id)[0], split(id)[1]); }

    private static String[] split(String id) {
        int i = id.indexOf(':');
        return i < 0 ? new String[]{"minecraft", id} : new String[]{i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1)};
    }

    private static boolean valid(String s, boolean path) {
        for (char c : s.toCharArray())
            if (!(c == '_' || c == '-' || c == '.' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || path && c == '/')) return false;
        return true;
    }

    public String method_12836() { return namespace; }
    public String method_12832() { return path; }

    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof class_2960 i && namespace.equals(i.namespace) && path.equals(i.path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    @Override public int compareTo(class_2960 o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
