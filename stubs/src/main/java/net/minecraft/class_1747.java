// Stand-in for Minecraft 1.20.1 (intermediary names): BlockItem (places the block's default state).
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 field_8023;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.field_8023 = block;
        class_1792.field_8003.put(block, this);
    }


    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!replaceable(world.method_8320(pos))) pos = pos.method_10093(context.method_8038());
        if (!replaceable(world.method_8320(pos))) return class_1269.field_5814;
        // Places the default state and skips the game's placement state, collision check, sound
        // and block-entity data.
        class_2680 state = field_8023.method_9564();
        if (!world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_1657 player = context.method_8036();
        if (player == null || !player.method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }

    private static boolean replaceable(class_2680 state) { return state.method_26215() || state.method_45474() || state.method_51176(); }

    @Override
    protected String method_7869() {
        class_2960 id = class_7923.field_41175.method_10221(field_8023);
        return id == null ? super.method_7869() : "block." + id.method_12836() + "." + id.method_12832();
    }
}
