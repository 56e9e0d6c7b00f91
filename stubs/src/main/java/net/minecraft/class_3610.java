// Stand-in for Minecraft 1.20.1 (intermediary names): FluidState.
package net.minecraft;

/**
 * Minecraft's FluidState holds level and falling as state properties; here they are plain fields
 * with no property lookup.
 */
public final class class_3610 {
    private final class_3611 fluid;
    private final boolean still;
    private final int level;
    final boolean falling;

    class_3610(class_3611 fluid, boolean still, int level, boolean falling) {
        this.fluid = fluid; this.still = still; this.level = level; this.falling = falling;
    }

    public class_3611 method_15772() { return fluid; }
    public boolean method_15771() { return fluid.method_15793(this); }
    public boolean method_15769() { return fluid == class_3612.field_15906; }
    public int method_15761() { return fluid.method_15779(this); }
    int rawLevel() { return level; }
    public class_2680 method_15759() { return fluid.method_15790(this); }

    @Override
    public String toString() { return fluid + (method_15771() ? "[still]" : "[level=" + level + (falling ? ",falling" : "") + "]"); }
}
