// Stand-in for Minecraft 1.20.1 (intermediary names): PositionFlag.
package net.minecraft;

public enum class_2709 {
    field_12400, field_12398, field_12397, field_12401, field_12399
}
