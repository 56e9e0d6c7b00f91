// Stand-in for Minecraft 1.20.1 (intermediary names): SoundEvent.
package net.minecraft;

public class class_3414 {
    private final class_2960 id;
    private final float distance;
    private final boolean staticDistance;

    private class_3414(class_2960 id, float distance, boolean staticDistance) { this.id = id; this.distance = distance; this.staticDistance = staticDistance; }

    public static class_3414 method_47908(class_2960 id) { return new class_3414(id, 16f, false); }

    @Override public String toString() { return "SoundEvent[" + id + "]"; }
}
