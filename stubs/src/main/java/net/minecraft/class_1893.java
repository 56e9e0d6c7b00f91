// Stand-in for Minecraft 1.20.1 (intermediary names): Enchantments (the vanilla ones the mod names, plus unbreaking).
package net.minecraft;

public class class_1893 {
    private static final class_1304[] ALL_ARMOR = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    private static final class_1304[] MAIN_HAND = {class_1304.field_6173};

    public static final class_1887 field_9113 = register("binding_curse", new Simple(class_1887.class_1888.field_9091, class_1886.field_9081, ALL_ARMOR, 1, true, true));
    public static final class_1887 field_9131 = register("efficiency", new Simple(class_1887.class_1888.field_9087, class_1886.field_9069, MAIN_HAND, 5, false, false));
    public static final class_1887 field_9119 = register("unbreaking", new Simple(class_1887.class_1888.field_9090, class_1886.field_9082, MAIN_HAND, 3, false, false));
    public static final class_1887 field_9123 = register("smite", new Simple(class_1887.class_1888.field_9090, class_1886.field_9074, MAIN_HAND, 5, false, false));
    public static final class_1887 field_9101 = register("mending", new Simple(class_1887.class_1888.field_9088, class_1886.field_9082, class_1304.values(), 1, true, false));

    private static class_1887 register(String name, class_1887 enchantment) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960("minecraft", name), enchantment);
    }

    /**
     * Keeps only rarity, target, slots, maximum level and the two flags; the game's enchantment
     * classes add their own rules, such as efficiency also accepting shears.
     */
    private static final class Simple extends class_1887 {
        private final int maxLevel;
        private final boolean treasure, cursed;

        Simple(class_1887.class_1888 rarity, class_1886 target, class_1304[] slots, int maxLevel, boolean treasure, boolean cursed) {
            super(rarity, target, slots);
            this.maxLevel = maxLevel; this.treasure = treasure; this.cursed = cursed;
        }

        @Override public int method_8183() { return maxLevel; }
        @Override public boolean method_8193() { return treasure; }
        @Override public boolean method_8195() { return cursed; }
    }
}
