// Stand-in for Minecraft 1.20.1 (intermediary names): StatusEffects (the ones used), registered in class_7923.field_41174.
package net.minecraft;

/**
 * Registers just these three, not every vanilla effect as Minecraft does.
 */
public final class class_1294 {
    public static final class_1291 field_5909 = register("slowness", class_4081.field_18272, 0x5A6C81);
    public static final class_1291 field_5905 = register("invisibility", class_4081.field_18271, 0x7F8392);
    public static final class_1291 field_5912 = register("glowing", class_4081.field_18273, 0x94A061);

    private static class_1291 register(String id, class_4081 category, int color) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960(id), new class_1291(category, color));
    }
}
