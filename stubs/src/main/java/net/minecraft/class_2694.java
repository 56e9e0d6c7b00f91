// Stand-in for Minecraft 1.20.1 (intermediary names): CachedBlockPosition.
package net.minecraft;

import java.util.function.Predicate;

public class class_2694 {
    private final class_4538 world;
    private final class_2338 pos;
    private class_2680 state;

    public class_2694(class_4538 world, class_2338 pos, boolean forceLoad) {
        this.world = world;
        this.pos = pos;
    }

    public class_2680 method_11681() {
        // forceLoad is ignored; Minecraft leaves the state null when the chunk is not loaded.
        if (state == null) state = world.method_8320(pos);
        return state;
    }

    public class_2338 method_11683() { return pos; }

    public static Predicate<class_2694> method_11678(Predicate<class_2680> state) {
        return pos -> pos != null && state.test(pos.method_11681());
    }
}
