// Stand-in for Minecraft 1.20.1 (intermediary names): SoundEvent.
package net.minecraft;

public class class_3414 {
    private final class_2960 id;
    private final float distance;
    private final boolean staticDistance;

    private class_3414(class_2960 id, float distance, boolean staticDistance) { this.id = id; this.distance = distance; this.staticDistance = staticDistance; }

    public static class_3414 method_47908(class_2960 id) { return new class_3414(id, 16f, false); }
    public static class_3414 method_47909(class_2960 id, float distance) { return new class_3414(id, distance, true); }

    public class_2960 method_14833() { return id; }
    public float method_43044(float volume) { return staticDistance ? distance : volume > 1f ? 16f * volume : 16f; }
    @Override public String toString() { return "SoundEvent[" + id + "]"; }
}
