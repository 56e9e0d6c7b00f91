// Stand-in for Minecraft 1.20.1 (intermediary names): BedBlock (one block; sleeping is not modelled).
package net.minecraft;

public class class_2244 extends class_2248 {
    public class_2244(class_4970.class_2251 settings) { super(settings); }

    public static boolean method_27352(class_1937 world) {
        return world.method_8597().bedWorks();
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.field_9236) return class_1269.field_21466;
        if (!method_27352(world)) {
            world.method_8650(pos, false);
            // No damage source is passed here; the game passes its bad-respawn-point damage source
            // to this explosion.
            world.method_8454(null, null, null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 5.0F, true, class_1937.class_7867.field_40889);
        }
        return class_1269.field_5812;
    }
}
