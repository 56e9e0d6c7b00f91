// Stand-in for Minecraft 1.20.1 (intermediary names): DoorBlock (one block; no upper half).
package net.minecraft;

import java.util.List;

public class class_2323 extends class_2248 {
    public static final class_2753 field_10938 = class_2753.method_11844("facing", class_2350.field_11041);
    public static final class_2746 field_10945 = class_2746.method_11825("open");
    public static final class_2754<class_2750> field_10941 = class_2754.method_11850("hinge", class_2750.class);

    public class_2323(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10945, false).method_11657(field_10941, class_2750.field_12588));
    }

    @Override
    protected void appendProperties(List<class_2769<?>> props) { props.add(field_10938); props.add(field_10945); props.add(field_10941); }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        state = state.method_28493(field_10945);
        // This flips the state without playing the door sound or emitting a game event, both of
        // which the game does here.
        world.method_8652(pos, state, 10);
        return world.field_9236 ? class_1269.field_5812 : class_1269.field_21466;
    }
}
