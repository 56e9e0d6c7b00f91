// Stand-in for Minecraft 1.20.1 (intermediary names): FluidBlock (water and lava blocks).
package net.minecraft;

import java.util.List;

public class class_2404 extends class_2248 {
    public static final class_2758 field_11278 = class_2758.method_11867("level", 0, 15);
    public final class_3609 fluid;

    public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
        super(settings);
        this.fluid = fluid;
    }

    @Override
    protected void appendProperties(List<class_2769<?>> props) { props.add(field_11278); }

    @Override
    public class_3610 method_9545(class_2680 state) {
        int level = state.method_11654(field_11278);
        if (level == 0) return fluid.method_15729(false);
        return level >= 8 ? fluid.method_15728(8, true) : fluid.method_15728(8 - level, false);
    }
}
