// Stand-in for Minecraft 1.20.1 (intermediary names): MutableWorldProperties.
package net.minecraft;

public interface class_5269 extends class_5217 {
}
