// Stand-in for Minecraft 1.20.1 (intermediary names): Fluids (empty, water and lava with their flowing variants).
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15906 = register("empty", new Empty());
    public static final class_3609 field_15909 = register("flowing_water", new Flow(true, false));
    public static final class_3609 field_15910 = register("water", new Flow(true, true));
    public static final class_3609 field_15907 = register("flowing_lava", new Flow(false, false));
    public static final class_3609 field_15908 = register("lava", new Flow(false, true));

    private static <T extends class_3611> T register(String id, T fluid) {
        return class_2378.method_10230(class_7923.field_41173, new class_2960("minecraft", id), fluid);
    }

    private static final class Empty extends class_3611 {
        @Override public class_1792 method_15774() { return class_1802.field_8162; }
        @Override protected class_2680 method_15790(class_3610 state) { return class_2246.field_10124.method_9564(); }
        @Override public boolean method_15793(class_3610 state) { return false; }
        @Override public int method_15779(class_3610 state) { return 0; }
    }

    /**
     * One class serves water and lava, still and flowing; none of Minecraft's per-fluid behavior,
     * such as tick rate, spread distance or lava lighting fires, is present.
     */
    private static final class Flow extends class_3609 {
        private final boolean water, still;

        Flow(boolean water, boolean still) { this.water = water; this.still = still; }

        @Override public class_3611 method_15750() { return water ? field_15910 : field_15908; }
        @Override public class_3611 method_15751() { return water ? field_15909 : field_15907; }
        @Override public class_1792 method_15774() { return water ? class_1802.field_8705 : class_1802.field_8187; }
        @Override public boolean method_15793(class_3610 state) { return still; }
        @Override public int method_15779(class_3610 state) { return still ? 8 : state.rawLevel(); }
        @Override protected class_3610 createDefaultState() { return still ? method_15729(false) : method_15728(1, false); }

        @Override
        protected class_2680 method_15790(class_3610 state) {
            class_2248 block = water ? class_2246.field_10382 : class_2246.field_10164;
            return block.method_9564().method_11657(class_2404.field_11278, method_15741(state));
        }
    }
}
