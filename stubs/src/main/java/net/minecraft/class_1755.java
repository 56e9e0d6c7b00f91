// Stand-in for Minecraft 1.20.1 (intermediary names): BucketItem.
package net.minecraft;

public class class_1755 extends class_1792 {
    public final class_3611 field_7905;

    public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
        super(settings);
        this.field_7905 = fluid;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_3965 hit = method_7872(world, user, field_7905 == class_3612.field_15906 ? class_3959.class_242.field_1345 : class_3959.class_242.field_1348);
        if (hit.method_17783() != class_239.class_240.field_1332) return class_1271.method_22430(stack);
        class_2338 pos = hit.method_17777();
        class_2338 pos2 = pos.method_10093(hit.method_17780());
        if (field_7905 == class_3612.field_15906) {
            class_3610 fluid = world.method_8316(pos);
            // Only water or lava sources are drained; the game drains any drainable block,
            // waterlogged ones too.
            if (fluid.method_15771() && (fluid.method_15772() == class_3612.field_15910 || fluid.method_15772() == class_3612.field_15908)) {
                class_1792 filled = fluid.method_15772().method_15774();
                world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
                world.method_8396(user, pos, filled == class_1802.field_8187 ? class_3417.field_15202 : class_3417.field_15126, class_3419.field_15245, 1.0f, 1.0f);
                return class_1271.method_29237(class_5328.method_30012(stack, user, new class_1799(filled)), world.method_8608());
            }
            return class_1271.method_22431(stack);
        }
        if (method_7731(user, world, pos2, hit)) return class_1271.method_29237(method_7732(stack, user), world.method_8608());
        return class_1271.method_22431(stack);
    }

    public static class_1799 method_7732(class_1799 stack, class_1657 player) {
        return !player.method_31549().field_7477 ? new class_1799(class_1802.field_8550) : stack;
    }


    public boolean method_7731(class_1657 player, class_1937 world, class_2338 pos, class_3965 hit) {
        if (!(field_7905 instanceof class_3609)) return false;
        class_2680 state = world.method_8320(pos);
        // Blocks that could be waterlogged are never filled here, unlike the game.
        boolean canPlace = state.method_26215() || state.method_45474() || state.method_51176();
        if (!canPlace) return hit != null && method_7731(player, world, hit.method_17777().method_10093(hit.method_17780()), null);
        boolean water = field_7905.method_15780(class_3612.field_15910);
        // Only a fixed-pitch fizz plays; the game adds smoke particles and a random pitch.
        if (world.method_8597().comp_644() && water) {
            world.method_8396(player, pos, class_3417.field_15102, class_3419.field_15245, 0.5f, 2.6f);
            return true;
        }
        world.method_8652(pos, field_7905.method_15785().method_15759(), 11);
        world.method_8396(player, pos, water ? class_3417.field_14834 : class_3417.field_15010, class_3419.field_15245, 1.0f, 1.0f);
        return true;
    }
}
