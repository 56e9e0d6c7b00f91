// Stand-in for Minecraft 1.20.1 (intermediary names): FlowableFluid (no flow simulation).
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    public abstract class_3611 method_15750();
    public abstract class_3611 method_15751();

    /**
     * Returns a fresh state on each call; Minecraft returns shared states, so == compares them
     * differently.
     */
    public class_3610 method_15729(boolean falling) { return new class_3610(method_15750(), true, 8, falling); }
    public class_3610 method_15728(int level, boolean falling) { return new class_3610(method_15751(), false, level, falling); }

    @Override
    public boolean method_15780(class_3611 fluid) { return fluid == method_15750() || fluid == method_15751(); }

    protected static int method_15741(class_3610 state) {
        return state.method_15771() ? 0 : 8 - Math.min(state.method_15761(), 8) + (state.falling ? 8 : 0);
    }
}
