// Stand-in for Minecraft 1.20.1 (intermediary names): BarrelBlock.
package net.minecraft;

import java.util.List;

public class class_3708 extends class_2248 implements class_2343 {
    public static final class_2753 field_16320 = class_2753.method_11844("facing", class_2350.values());
    public static final class_2746 field_18006 = class_2746.method_11825("open");

    public class_3708(class_4970.class_2251 settings) {
        super(settings);
        // Only open is set on the default state; Minecraft also sets facing to north.
        method_9590(method_9564().method_11657(field_18006, false));
    }

    @Override
    protected void appendProperties(List<class_2769<?>> props) { props.add(field_16320); props.add(field_18006); }

    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_3719(pos, state); }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.field_9236) return class_1269.field_5812;
        // This stub only opens the screen; Minecraft also counts the open-barrel statistic and
        // alerts nearby piglins.
        if (world.method_8321(pos) instanceof class_3719 barrel) player.method_17355(barrel);
        return class_1269.field_21466;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_27852(newState.method_26204())) return;
        class_2586 be = world.method_8321(pos);
        if (be instanceof class_1263) class_1264.method_5451(world, pos, (class_1263) be);
        super.method_9536(state, world, pos, newState, moved);
    }
}
