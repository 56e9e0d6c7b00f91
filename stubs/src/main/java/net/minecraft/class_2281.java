// Stand-in for Minecraft 1.20.1 (intermediary names): ChestBlock (single chests only).
package net.minecraft;

import java.util.List;

public class class_2281 extends class_2248 implements class_2343 {
    public static final class_2753 field_10768 = class_2753.method_11844("facing", class_2350.field_11041);

    public class_2281(class_4970.class_2251 settings) { super(settings); }

    @Override
    protected void appendProperties(List<class_2769<?>> props) { props.add(field_10768); }

    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2595(pos, state); }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.field_9236) return class_1269.field_5812;
        // This opens the chest even when it is blocked from above, records no open statistic and
        // angers no piglins, unlike the game.
        if (world.method_8321(pos) instanceof class_2595 chest) player.method_17355(chest);
        return class_1269.field_21466;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_27852(newState.method_26204())) return;
        if (world.method_8321(pos) instanceof class_1263 inventory) class_1264.method_5451(world, pos, inventory);
        super.method_9536(state, world, pos, newState, moved);
    }
}
