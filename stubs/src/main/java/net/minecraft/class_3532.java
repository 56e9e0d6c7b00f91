// Stand-in for Minecraft 1.20.1 (intermediary names): MathHelper.
package net.minecraft;

/**
 * Holds only this one method of Minecraft's MathHelper.
 */
public final class class_3532 {
    private class_3532() {}

    public static float method_24504(float value, float maxDeviation) {
        return (Math.abs(value % maxDeviation - maxDeviation * 0.5f) - maxDeviation * 0.25f) / (maxDeviation * 0.25f);
    }
}
