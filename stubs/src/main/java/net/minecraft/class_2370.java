// Stand-in for Minecraft 1.20.1 (intermediary names): SimpleRegistry (map id <-> value, raw ids in registration order, optional default id).
package net.minecraft;

import java.util.*;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final List<T> byRawId = new ArrayList<>();
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<T, Integer> rawIds = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, class_2960 defaultId) { this.key = key; this.defaultId = defaultId; }

    /**
     * Entries are accepted at any time, whereas the game's registry throws on adding once it is
     * frozen.
     */
    public <E extends T> E add(class_2960 id, E value) {
        Objects.requireNonNull(value);
        if (byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
        if (ids.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + key.method_29177());
        byId.put(id, value);
        ids.put(value, id);
        rawIds.put(value, byRawId.size());
        byRawId.add(value);
        return value;
    }

    @Override public class_5321<? extends class_2378<T>> method_30517() { return key; }
    @Override public T method_10223(class_2960 id) {
        T value = id == null ? null : byId.get(id);
        return value == null && defaultId != null ? byId.get(defaultId) : value;
    }
    @Override public class_2960 method_10221(T value) {
        class_2960 id = ids.get(value);
        return id == null ? defaultId : id;
    }
    @Override public int method_10206(T value) {
        Integer raw = rawIds.get(value);
        return raw != null ? raw : defaultId != null && byId.containsKey(defaultId) ? rawIds.get(byId.get(defaultId)) : -1;
    }
    @Override public T method_10200(int rawId) {
        return rawId >= 0 && rawId < byRawId.size() ? byRawId.get(rawId) : defaultId != null ? byId.get(defaultId) : null;
    }
    @Override public int method_10204() { return byRawId.size(); }
    @Override public Optional<class_5321<T>> method_29113(T value) {
        class_2960 id = ids.get(value);
        return id == null ? Optional.empty() : Optional.of(class_5321.method_29179(key, id));
    }
    @Override public Set<class_2960> method_10235() { return Collections.unmodifiableSet(byId.keySet()); }
    @Override public boolean method_10250(class_2960 id) { return byId.containsKey(id); }
    @Override public Iterator<T> iterator() { return Collections.unmodifiableList(byRawId).iterator(); }
    @Override public String toString() { return "Registry[" + key.method_29177() + "]"; }
}
