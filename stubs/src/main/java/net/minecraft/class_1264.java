// Stand-in for Minecraft 1.20.1 (intermediary names): ItemScatterer.
package net.minecraft;

/**
 * Lacks Minecraft's ItemScatterer overloads for an entity's position and for a plain item list.
 */
public class class_1264 {
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        method_5450(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), inventory);
    }

    private static void method_5450(class_1937 world, double x, double y, double z, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) method_5449(world, x, y, z, inventory.method_5438(i));
    }

    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        class_5819 r = world.field_9229;
        double d = class_1299.field_6052.method_17685();
        double e = 1.0 - d;
        double f = d / 2.0;
        double g = Math.floor(x) + r.method_43058() * e + f;
        double h = Math.floor(y) + r.method_43058() * e;
        double k = Math.floor(z) + r.method_43058() * e + f;
        while (!stack.method_7960()) {
            class_1542 item = new class_1542(world, g, h, k, stack.method_7971(r.method_43048(21) + 10));
            item.method_18800(tri(r, 0.0), tri(r, 0.2), tri(r, 0.0));
            world.method_8649(item);
        }
    }

    private static double tri(class_5819 r, double mode) {
        return mode + 0.11485000171139836 * (r.method_43058() - r.method_43058());
    }
}
