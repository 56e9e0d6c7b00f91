// Stand-in for Minecraft 1.20.1 (intermediary names): ParticleTypes (the ones used), registered in class_7923.field_41180.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11202 = register("dripping_lava", false);
    public static final class_2400 field_11214 = register("portal", false);
    public static final class_2400 field_11221 = register("explosion_emitter", true);
    public static final class_2400 field_11232 = register("dripping_water", false);
    public static final class_2400 field_17430 = register("composter", false);
    public static final class_2400 field_18304 = register("falling_lava", false);
    public static final class_2400 field_18306 = register("falling_water", false);

    public static class_2400 register(String id, boolean alwaysShow) {
        return class_2378.method_10230(class_7923.field_41180, new class_2960(id), new class_2400(alwaysShow));
    }
}
