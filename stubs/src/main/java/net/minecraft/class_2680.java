// Stand-in for Minecraft 1.20.1 (intermediary names): BlockState (block + immutable property map; states are canonical).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> entries;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
        this.block = block;
        this.entries = entries;
    }

    public class_2248 method_26204() { return block; }
    public boolean method_26215() { return block.field_23155.air; }
    public boolean method_50011() { return block.field_23155.burnable; }
    public boolean method_51176() { return block.field_23155.liquid; }
    public boolean method_45474() { return block.field_23155.replaceable; }
    public boolean method_27852(class_2248 block) { return this.block == block; }

    public boolean method_26164(class_6862<class_2248> tag) {
        Object init = class_2246.field_10124; // vanilla blocks fill the tags in their static init
        return tag.entries.contains(block);
    }

    public boolean method_28498(class_2769<?> property) { return entries.containsKey(property); }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> v = entries.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return property.method_11902().cast(v);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.method_11898().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block + ", it is not an allowed value");
        if (entries.get(property).equals(value)) return this;
        Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(entries);
        m.put(property, value);
        return block.stateFor(m);
    }

    public <T extends Comparable<T>> class_2680 method_28493(class_2769<T> property) {
        List<T> values = List.copyOf(property.method_11898());
        return method_11657(property, values.get((values.indexOf(method_11654(property)) + 1) % values.size()));
    }

    public class_3610 method_26227() { return block.method_9545(this); }

    public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.method_9534(this, world, hit.method_17777(), player, hand, hit);
    }

    /**
     * Map.toString gives braces and comma-space separators, not Minecraft's bracketed,
     * comma-joined name=value form.
     */
    @Override
    public String toString() { return block + (entries.isEmpty() ? "" : entries.toString()); }
}
