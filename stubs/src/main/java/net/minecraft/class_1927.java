// Stand-in for Minecraft 1.20.1 (intermediary names): Explosion (recorded, not simulated).
package net.minecraft;

public class class_1927 {
    public final class_1297 entity;
    public final class_1282 source;
    public final double x, y, z;
    public final float power;
    public final boolean createFire;

    public class_1927(class_1297 entity, class_1282 source, double x, double y, double z, float power, boolean createFire) {
        this.entity = entity; this.source = source; this.x = x; this.y = y; this.z = z; this.power = power; this.createFire = createFire;
    }
}
