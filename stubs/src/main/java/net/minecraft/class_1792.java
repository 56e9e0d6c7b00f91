// Stand-in for Minecraft 1.20.1 (intermediary names): Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int field_8013;
    private final int field_8012;
    private final class_1792 field_8008;
    private String field_8014;

    public class_1792(class_1793 settings) {
        this.field_8013 = settings.maxCount;
        this.field_8012 = settings.maxDamage;
        this.field_8008 = settings.recipeRemainder;
    }


    @Override public class_1792 method_8389() { return this; }

    public class_1799 method_7854() { return new class_1799(this); }
    public final int method_7882() { return field_8013; }
    public final int method_7841() { return field_8012; }
    public boolean method_7846() { return field_8012 > 0; }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {}

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // No food handling: where the game's default starts eating a food item, every call here
        // simply passes.
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { return false; }
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }
    public float method_7865(class_1799 stack, class_2680 state) { return 1.0f; }
    public boolean method_7856(class_2680 state) { return false; }

    public boolean method_31568() { return true; }
    /**
     * The game's Item has no such method; there the protection value exists only on its armor
     * item.
     */
    public int armorPoints() { return 0; }
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) { return false; }
    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) { return false; }

    public boolean method_31567(class_1799 stack) { return stack.method_7986(); }
    public int method_31569(class_1799 stack) { return Math.round(13.0f - stack.method_7919() * 13.0f / field_8012); }

    public int method_31571(class_1799 stack) {
        float f = Math.max(0.0f, ((float) field_8012 - stack.method_7919()) / field_8012);
        return java.awt.Color.HSBtoRGB(f / 3.0f, 1.0f, 1.0f) & 0xFFFFFF;
    }

    protected String method_7869() {
        if (field_8014 == null) {
            class_2960 id = class_7923.field_41178.method_10221(this);
            field_8014 = "item." + (id == null ? "minecraft.unregistered" : id.method_12836() + "." + id.method_12832().replace('/', '.'));
        }
        return field_8014;
    }

    public String method_7876() { return method_7869(); }
    public String method_7866(class_1799 stack) { return method_7876(); }
    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7866(stack)); }

    // Vanilla raycast: first block (full cube unless air or liquid) or, per fluid handling, fluid along the 5-block look ray.
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        class_243 start = player.method_33571();
        class_243 dir = player.method_5720();
        double reach = 5.0;
        int x = (int) Math.floor(start.field_1352), y = (int) Math.floor(start.field_1351), z = (int) Math.floor(start.field_1350);
        double[] o = {start.field_1352, start.field_1351, start.field_1350};
        double[] d = {dir.field_1352, dir.field_1351, dir.field_1350};
        int[] p = {x, y, z};
        int[] step = new int[3];
        double[] tMax = new double[3], tDelta = new double[3];
        for (int i = 0; i < 3; i++) {
            step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
            tDelta[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0 / d[i]);
            double edge = d[i] > 0 ? p[i] + 1 - o[i] : o[i] - p[i];
            tMax[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : edge * tDelta[i];
        }
        double t = 0;
        int axis = -1;
        while (t <= reach) {
            class_2338 pos = new class_2338(p[0], p[1], p[2]);
            class_2680 state = world.method_8320(pos);
            class_3610 fluid = world.method_8316(pos);
            boolean hitFluid = !fluid.method_15769() && (fluidHandling == class_3959.class_242.field_1347 || fluidHandling == class_3959.class_242.field_1345 && fluid.method_15771());
            // Thin or partial blocks such as slabs, flowers or tall grass stop the ray at the edge
            // of their cell, while the game's raycast tests each block's outline shape and can
            // pass through its empty part.
            if ((!state.method_26215() && !state.method_51176()) || hitFluid) {
                class_2350 side = axis < 0 ? class_2350.field_11036 : side(axis, step[axis]);
                class_243 hit = new class_243(o[0] + d[0] * t, o[1] + d[1] * t, o[2] + d[2] * t);
                return new class_3965(hit, side, pos, axis < 0);
            }
            axis = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
            t = tMax[axis];
            tMax[axis] += tDelta[axis];
            p[axis] += step[axis];
        }
        class_243 end = start.method_1019(dir.method_1021(reach));
        // A miss always reports one fixed side; the game's missed result takes the side facing
        // along the look direction.
        return class_3965.method_17778(end, class_2350.field_11036, new class_2338((int) Math.floor(end.field_1352), (int) Math.floor(end.field_1351), (int) Math.floor(end.field_1350)));
    }

    private static class_2350 side(int axis, int step) {
        if (axis == 0) return step > 0 ? class_2350.field_11039 : class_2350.field_11034;
        if (axis == 1) return step > 0 ? class_2350.field_11033 : class_2350.field_11036;
        return step > 0 ? class_2350.field_11043 : class_2350.field_11035;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.method_12832();
    }

    public static class class_1793 {
        public int maxCount = 64;
        public int maxDamage;
        public class_1792 recipeRemainder;

        public class_1793() {}

        /**
         * No check here, while the game's settings throw when a max damage is already set.
         */
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }

        public class_1793 method_7898(int maxDamage) { return this.maxDamage == 0 ? method_7895(maxDamage) : this; }

        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; this.maxCount = 1; return this; }

        public class_1793 method_7896(class_1792 recipeRemainder) { this.recipeRemainder = recipeRemainder; return this; }
    }
}
