// Stand-in for Minecraft 1.20.1 (intermediary names): Block (properties and all states built at construction).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private final List<class_2769<?>> properties = new ArrayList<>();
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new HashMap<>();
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        appendProperties(properties);
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> p : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> m : combos) for (Comparable<?> v : p.method_11898()) {
                Map<class_2769<?>, Comparable<?>> c = new LinkedHashMap<>(m);
                c.put(p, v);
                next.add(c);
            }
            combos = next;
        }
        for (Map<class_2769<?>, Comparable<?>> m : combos) {
            Map<class_2769<?>, Comparable<?>> entries = Collections.unmodifiableMap(m);
            states.put(entries, new class_2680(this, entries));
        }
        defaultState = states.get(combos.get(0));
    }

    // Vanilla appendProperties(StateManager.Builder): adds this block's properties.
    protected void appendProperties(List<class_2769<?>> props) {
    }

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public Collection<class_2680> states() { return states.values(); }

    class_2680 stateFor(Map<class_2769<?>, Comparable<?>> entries) { return states.get(entries); }

    public class_2960 id() {
        return class_7923.field_41175.method_29113(this).map(class_5321::method_29177).orElse(null);
    }

    @Override
    public class_1792 method_8389() {
        Object init = class_1802.field_8187; // vanilla items register in their static init
        class_2960 id = id();
        // This looks up the item registered under the block's own id and gives null when there is
        // none. The game instead maps each block to its block item and gives air for a block
        // without one.
        return id == null ? null : class_7923.field_41178.method_17966(id).orElse(null);
    }

    @Override
    public String toString() { return "Block{" + id() + "}"; }
}
