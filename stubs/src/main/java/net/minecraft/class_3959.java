// Stand-in for Minecraft 1.20.1 (intermediary names): RaycastContext (only its FluidHandling enum is used).
package net.minecraft;

public class class_3959 {
    public enum class_242 { field_1348, field_1345, field_1347 }
}
