// Stand-in for Minecraft 1.20.1 (intermediary names): DimensionType (only the components the mod reads).
package net.minecraft;

public record class_2874(boolean comp_644, boolean bedWorks) {
}
