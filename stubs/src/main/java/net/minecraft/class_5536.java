// Stand-in for Minecraft 1.20.1 (intermediary names): ClickType.
package net.minecraft;

public enum class_5536 {
    field_27013, field_27014
}
