// Stand-in for Minecraft 1.20.1 (intermediary names): InputUtil with Key and Type.
package net.minecraft;

import java.util.Map;
import org.lwjgl.glfw.GLFW;

public class class_3675 {


    public enum class_307 {
        field_1668("key.keyboard"), field_1671("scancode"), field_1672("key.mouse");

        final String prefix;

        class_307(String prefix) { this.prefix = prefix; }

        /**
         * This stub builds a new key on each call, where Minecraft caches one per code, so keys
         * must be compared with equals, not ==.
         */
        public class_306 method_1447(int code) { return new class_306(this, code); }
    }

    public static final class class_306 {
        private static final Map<Integer, String> NAMES = Map.ofEntries(Map.entry(32, "space"), Map.entry(256, "escape"),
                Map.entry(257, "enter"), Map.entry(258, "tab"), Map.entry(262, "right"), Map.entry(263, "left"), Map.entry(264, "down"),
                Map.entry(265, "up"), Map.entry(340, "left.shift"), Map.entry(341, "left.control"), Map.entry(47, "slash"), Map.entry(-1, "unknown"));
        public final class_307 type;
        public final int code;

        public class_306(class_307 type, int code) { this.type = type; this.code = code; }

        public int method_1444() { return code; }


        public String method_1441() {
            if (type == class_307.field_1672) return "key.mouse." + (code == 0 ? "left" : code == 1 ? "right" : code == 2 ? "middle" : String.valueOf(code + 1));
            if (code >= 290 && code <= 314) return "key.keyboard.f" + (code - 289);
            if (code >= 33 && code <= 96 && !NAMES.containsKey(code)) return "key.keyboard." + Character.toLowerCase((char) code);
            // Keys outside this short map, the F-key range and codes 33 to 96 become
            // key.keyboard.unknown here, whereas Minecraft has a name for every GLFW key.
            return "key.keyboard." + NAMES.getOrDefault(code, "unknown");
        }

        public class_2561 method_27445() {
            if (type == class_307.field_1668 && code >= 33 && code <= 96 && !NAMES.containsKey(code)) return class_2561.method_43470(String.valueOf((char) code));
            return class_2561.method_43471(method_1441());
        }

        @Override public boolean equals(Object o) { return o instanceof class_306 k && k.type == type && k.code == code; }

        @Override public int hashCode() { return type.hashCode() * 31 + code; }

        @Override public String toString() { return method_1441(); }
    }
}
