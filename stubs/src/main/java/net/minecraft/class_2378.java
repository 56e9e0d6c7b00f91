// Stand-in for Minecraft 1.20.1 (intermediary names): Registry (implemented by class_2370).
package net.minecraft;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public interface class_2378<T> extends Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return ((class_2370<V>) registry).add(id, entry);
    }

    class_5321<? extends class_2378<T>> method_30517();
    T method_10223(class_2960 id);
    class_2960 method_10221(T value);
    int method_10206(T value);
    T method_10200(int rawId);
    int method_10204();
    Optional<class_5321<T>> method_29113(T value);
    Set<class_2960> method_10235();

    default boolean method_10250(class_2960 id) { return method_10235().contains(id); }
    default Optional<T> method_17966(class_2960 id) { return method_10250(id) ? Optional.ofNullable(method_10223(id)) : Optional.empty(); }
    default Stream<T> method_10220() { return StreamSupport.stream(spliterator(), false); }
    default Stream<T> stream() { return method_10220(); }
}
