// Stand-in for Minecraft 1.20.1 (intermediary names): NbtCompound (string-keyed map of NBT elements; missing keys read as 0/""/empty).
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public class class_2487 implements class_2520 {
    /**
     * A LinkedHashMap keeps keys in insertion order for writing and for method_10714. Minecraft's
     * compound uses a HashMap, whose order is not fixed.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2487() {}

    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, Objects.requireNonNull(value)); }
    public void method_10567(String key, byte value) { entries.put(key, class_2481.method_23233(value)); }
    public void method_10575(String key, short value) { entries.put(key, class_2516.method_23254(value)); }
    public void method_10569(String key, int value) { entries.put(key, class_2497.method_23247(value)); }
    public void method_10582(String key, String value) { entries.put(key, class_2519.method_23256(value)); }
    public void method_10556(String key, boolean value) { entries.put(key, class_2481.method_23234(value)); }

    public class_2520 method_10580(String key) { return entries.get(key); }
    public byte method_10540(String key) { class_2520 e = entries.get(key); return e == null ? 0 : e.method_10711(); }
    public boolean method_10545(String key) { return entries.containsKey(key); }
    public boolean method_10573(String key, int type) {
        int t = method_10540(key);
        return t == type || type == 99 && t >= 1 && t <= 6;
    }

    private class_2514 number(String key) { return entries.get(key) instanceof class_2514 n ? n : null; }
    public byte method_10571(String key) { class_2514 n = number(key); return n == null ? 0 : n.method_10698(); }
    public int method_10550(String key) { class_2514 n = number(key); return n == null ? 0 : n.method_10701(); }
    public boolean method_10577(String key) { return method_10571(key) != 0; }
    public String method_10558(String key) { return entries.get(key) instanceof class_2519 s ? s.method_10714() : ""; }
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.method_10601() == type) ? l : new class_2499();
    }

    public void method_10551(String key) { entries.remove(key); }
    public Set<String> method_10541() { return entries.keySet(); }
    public boolean method_33133() { return entries.isEmpty(); }
    public class_2487 method_10543(class_2487 source) {
        for (var e : source.entries.entrySet()) {
            if (e.getValue() instanceof class_2487 c && entries.get(e.getKey()) instanceof class_2487 mine) mine.method_10543(c);
            else entries.put(e.getKey(), e.getValue().method_10707());
        }
        return this;
    }

    @Override public byte method_10711() { return 10; }
    public class_2487 method_10553() { return method_10707(); }
    @Override public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }
    @Override public String method_10714() {
        return entries.entrySet().stream().map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : class_2519.method_10706(e.getKey())) + ":" + e.getValue())
            .collect(Collectors.joining(",", "{", "}"));
    }
    @Override public String toString() { return method_10714(); }
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && entries.equals(c.entries); }
    @Override public int hashCode() { return entries.hashCode(); }
}
