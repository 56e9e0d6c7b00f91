// Stand-in for Minecraft 1.20.1 (intermediary names): BlockSoundGroup.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11526 = of("sand");
    private final float volume, pitch;
    private final class_3414 breakSound, stepSound, placeSound, hitSound, fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.volume = volume; this.pitch = pitch; this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
    }

    private static class_2498 of(String name) {
        String b = "block." + name + ".";
        return new class_2498(1f, 1f, class_3417.register(b + "break"), class_3417.register(b + "step"), class_3417.register(b + "place"),
            class_3417.register(b + "hit"), class_3417.register(b + "fall"));
    }

}
