// Stand-in for Minecraft 1.20.1 (intermediary names): SpawnEggItem.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_1826 extends class_1792 {
    private static final Map<class_1299<? extends class_1308>, class_1826> field_8914 = new IdentityHashMap<>();
    private final int field_8917, field_8916;
    private final class_1299<?> field_8915;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.field_8915 = type;
        this.field_8917 = primaryColor;
        this.field_8916 = secondaryColor;
        field_8914.put(type, this);
    }

    /**
     * Ignores the NBT and always returns the constructor's type, while the game's SpawnEggItem
     * lets an EntityTag id in the stack NBT override it.
     */
    public class_1299<?> method_8015(class_2487 nbt) { return field_8915; }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!(world instanceof class_3218)) return class_1269.field_5812;
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_2338 at = state.method_26215() || state.method_45474() ? pos : pos.method_10093(context.method_8038());
        class_1297 entity = method_8015(context.method_8041().method_7969()).method_5883(world);
        if (entity != null) {
            float yaw = context.method_8036() == null ? 0.0f : context.method_8036().method_36454() + 180.0f;
            entity.method_5808(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5, yaw, 0.0f);
            class_1799 stack = context.method_8041();
            world.method_8649(entity);
            stack.method_7934(1);
        }
        return class_1269.field_21466;
    }
}
