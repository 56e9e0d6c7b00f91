// Stand-in for Minecraft 1.20.1 (intermediary names): FallingBlock.
package net.minecraft;

public class class_2346 extends class_2248 {
    public class_2346(class_4970.class_2251 settings) { super(settings); }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        world.method_39279(pos, this, 2);
    }

    @Override
    public class_2680 neighborChanged(class_2680 state, class_1937 world, class_2338 pos, class_2338 neighborPos, class_2680 neighborState) {
        world.method_39279(pos, this, 2);
        return state;
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (method_10128(world.method_8320(pos.method_10074())) && pos.method_10264() >= world.method_31607()) class_1540.method_40005(world, pos, state);
    }

    public static boolean method_10128(class_2680 state) {
        return state.method_26215() || state.method_26164(class_3481.field_21952) || state.method_51176() || state.method_45474();
    }
}
