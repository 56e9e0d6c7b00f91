// Stand-in for Minecraft 1.20.1 (intermediary names): TrackedDataHandler.
package net.minecraft;

public interface class_2941<T> {
    T method_12714(T value);
}
