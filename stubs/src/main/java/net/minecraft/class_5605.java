// Stand-in for Minecraft 1.20.1 (intermediary names): Dilation.
package net.minecraft;

public class class_5605 {
    public final float radiusX, radiusY, radiusZ;

    public class_5605(float radius) { this(radius, radius, radius); }

    public class_5605(float radiusX, float radiusY, float radiusZ) {
        this.radiusX = radiusX; this.radiusY = radiusY; this.radiusZ = radiusZ;
    }
}
