// Stand-in for Minecraft 1.20.1 (intermediary names): EnderEyeItem (no structure search: the eye flies toward the held stronghold position).
package net.minecraft;

public class class_1777 extends class_1792 {
    // Stands in for the located stronghold of the Overworld (no world generation here); null = none found.
    public static class_2338 strongholdPos = new class_2338(1280, 30, 0);

    public class_1777(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        if (!state.method_27852(class_2246.field_10398) || state.method_11654(class_2333.field_10958)) return class_1269.field_5811;
        if (world.field_9236) return class_1269.field_5812;
        world.method_8652(pos, state.method_11657(class_2333.field_10958, true), 2);
        context.method_8041().method_7934(1);
        // No portal opens when the ring of frames is complete, unlike the game.
        world.method_20290(1503, pos, 0);
        return class_1269.field_21466;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_3965 hit = method_7872(world, user, class_3959.class_242.field_1348);
        if (hit.method_17783() == class_239.class_240.field_1332 && world.method_8320(hit.method_17777()).method_27852(class_2246.field_10398)) {
            return class_1271.method_22430(stack);
        }
        // Launches only in the Overworld toward the held position; the game locates the structure
        // in any dimension and also records the stat and criterion.
        if (world instanceof class_3218 && world.method_27983() == class_1937.field_25179 && strongholdPos != null) {
            class_1672 eye = new class_1672(world, user.method_23317(), user.method_23323(0.5), user.method_23321());
            eye.method_16933(stack);
            eye.method_7478(strongholdPos);
            world.method_8649(eye);
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15155, class_3419.field_15254, 0.5f, 0.4f);
            world.method_20290(1003, user.method_24515(), 0);
            if (!user.method_31549().field_7477) stack.method_7934(1);
            return class_1271.method_22427(stack);
        }
        return class_1271.method_22428(stack);
    }
}
