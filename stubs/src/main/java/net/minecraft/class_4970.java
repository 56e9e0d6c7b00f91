// Stand-in for Minecraft 1.20.1 (intermediary names): AbstractBlock with its Settings.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    protected class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (this instanceof class_2343 && !newState.method_27852(state.method_26204())) world.method_8544(pos);
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    // Shape update from a changed neighbour (vanilla getStateForNeighborUpdate, without the direction).
    public class_2680 neighborChanged(class_2680 state, class_1937 world, class_2338 pos, class_2338 neighborPos, class_2680 neighborState) {
        return state;
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public static class class_2251 {
        public class_3620 mapColor;
        public class_2766 instrument;
        public float hardness, resistance;
        public class_2498 soundGroup;
        public boolean burnable, replaceable, liquid, air;

        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_31710(class_3620 color) { this.mapColor = color; return this; }
        public class_2251 method_51368(class_2766 instrument) { this.instrument = instrument; return this; }
        public class_2251 method_9632(float strength) { this.hardness = strength; this.resistance = strength; return this; }
        /**
         * A negative resistance is kept as given here; Minecraft clamps resistance to zero.
         */
        public class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public class_2251 method_9626(class_2498 soundGroup) { this.soundGroup = soundGroup; return this; }
        public class_2251 burnable() { this.burnable = true; return this; }
        public class_2251 replaceable() { this.replaceable = true; return this; }
        public class_2251 liquid() { this.liquid = true; return this; }
        public class_2251 air() { this.air = true; this.replaceable = true; return this; }
    }
}
