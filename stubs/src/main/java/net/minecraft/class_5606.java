// Stand-in for Minecraft 1.20.1 (intermediary names): ModelPartBuilder (collects cuboid data).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    public record CuboidData(int u, int v, float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ, class_5605 dilation, boolean mirror) {}

    public final List<CuboidData> cuboids = new ArrayList<>();
    private int textureX, textureY;
    private boolean mirror;

    public static class_5606 method_32108() { return new class_5606(); }

    public class_5606 method_32101(int u, int v) { textureX = u; textureY = v; return this; }

    public class_5606 method_32096() { return method_32106(true); }

    public class_5606 method_32106(boolean mirror) { this.mirror = mirror; return this; }

    public class_5606 method_32098(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ, class_5605 extra) {
        cuboids.add(new CuboidData(textureX, textureY, offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ, extra, mirror));
        return this;
    }

}
