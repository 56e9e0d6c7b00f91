// Stand-in for blaze3d RenderSystem: holds the current shader and shader colour (no rendering).
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.class_5944;

public final class RenderSystem {
    private static class_5944 shader;
    private static final float[] shaderColor = {1, 1, 1, 1};

    private RenderSystem() {}

    public static void setShader(Supplier<class_5944> supplier) { shader = supplier.get(); }


    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a;
    }

    public static float[] getShaderColor() { return shaderColor.clone(); }
}
