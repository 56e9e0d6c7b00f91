// Stand-in for Minecraft 1.20.1 (intermediary names): Heightmap.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13203 }
}
