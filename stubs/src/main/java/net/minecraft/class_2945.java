// Stand-in for Minecraft 1.20.1 (intermediary names): DataTracker (holds tracked values per entity; no network sync).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();
    private final class_1297 trackedEntity;
    private final Map<Integer, Object> values = new HashMap<>();
    private boolean dirty;

    public class_2945(class_1297 trackedEntity) { this.trackedEntity = trackedEntity; }

    /**
     * No upper limit on ids here, unlike Minecraft, which throws for too large an id.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        int id = 0;
        for (Class<?> c = entityClass.getSuperclass(); c != null; c = c.getSuperclass()) {
            Integer n = ID_COUNTS.get(c);
            if (n != null) { id = n + 1; break; }
        }
        Integer own = ID_COUNTS.get(entityClass);
        if (own != null) id = Math.max(id, own + 1);
        ID_COUNTS.put(entityClass, id);
        return new class_2940<>(id, handler);
    }

    public <T> void method_12784(class_2940<T> key, T initialValue) {
        if (values.containsKey(key.method_12713())) throw new IllegalArgumentException("Duplicate id value for " + key.method_12713() + "!");
        values.put(key.method_12713(), initialValue);
    }

    /**
     * Marks dirty even for an unchanged value and never notifies the entity; Minecraft does both
     * only on a real change.
     */
    public <T> void method_12778(class_2940<T> key, T value) {
        if (!values.containsKey(key.method_12713())) throw new IllegalArgumentException("Unregistered tracked data " + key.method_12713());
        values.put(key.method_12713(), value);
        dirty = true;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key.method_12713())) throw new IllegalArgumentException("Unregistered tracked data " + key.method_12713());
        return (T) values.get(key.method_12713());
    }


    public class_1297 entity() { return trackedEntity; }
}
