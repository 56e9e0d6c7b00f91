// Stand-in for Minecraft 1.20.1 (intermediary names): TagKey. Interned; `entries` holds the tagged values (filled by their owners).
package net.minecraft;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class class_6862<T> {
    private static final Map<String, class_6862<?>> INSTANCES = new ConcurrentHashMap<>();
    public final Set<Object> entries = ConcurrentHashMap.newKeySet();
    private final class_5321<? extends class_2378<T>> registry;
    private final class_2960 id;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) { this.registry = registry; this.id = id; }

    @SuppressWarnings("unchecked")
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return (class_6862<T>) INSTANCES.computeIfAbsent(registry.method_29177() + "#" + id, k -> new class_6862<>(registry, id));
    }

    /**
     * Membership here is only what owners add to entries, while vanilla tags are filled from
     * data-pack registry entries.
     */
    public boolean contains(Object value) { return entries.contains(value); }

    @Override public String toString() { return "TagKey[" + registry.method_29177() + " / " + id + "]"; }
}
