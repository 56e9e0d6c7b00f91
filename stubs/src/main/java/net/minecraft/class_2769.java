// Stand-in for Minecraft 1.20.1 (intermediary names): Property.
package net.minecraft;

import java.util.Collection;
import java.util.List;

/**
 * Compared by identity here; Minecraft's properties are equal when name and type match.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    private final List<T> values;

    protected class_2769(String name, Class<T> type, List<T> values) {
        this.name = name; this.type = type; this.values = List.copyOf(values);
    }

    public Class<T> method_11902() { return type; }
    public Collection<T> method_11898() { return values; }

    @Override
    public String toString() { return name; }
}
