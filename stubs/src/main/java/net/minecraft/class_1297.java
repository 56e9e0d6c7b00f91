// Stand-in for Minecraft 1.20.1 (intermediary names): Entity (position, motion with simple block collision, air, fire, riding, removal).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps air in a plain field rather than in Minecraft's data tracker, and records removal as a
 * flag with no reason.
 */
public abstract class class_1297 implements dev.onyxstudios.cca.api.v3.component.ComponentAccess {
    private static final AtomicInteger CURRENT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private class_1937 field_6002;
    protected final class_5819 field_5974 = class_5819.method_43050();
    protected final class_2945 field_6011;
    public int field_6012;
    public boolean field_6037;
    public int field_6008;
    public float field_6017;
    public boolean field_5976;
    private int id = CURRENT_ID.incrementAndGet();
    protected UUID field_6021 = UUID.randomUUID();
    private double x, y, z;
    public double field_6014, field_6036, field_5969;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    public float field_5982, field_6004;
    private class_4048 dimensions;
    private float standingEyeHeight;
    private class_238 boundingBox;
    private boolean onGround;
    private int air;
    private int fireTicks = -1;
    private boolean removed;
    private boolean noGravity;
    private float stepHeight;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_4050 pose = class_4050.field_18076;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.dimensions = type.method_18386();
        this.field_6011 = new class_2945(this);
        this.air = this.method_5748();
        this.method_5814(0.0, 0.0, 0.0);
        this.method_5693();
        this.standingEyeHeight = this.method_18378(class_4050.field_18076, this.dimensions);
    }

    protected abstract void method_5693();

    protected float method_18378(class_4050 pose, class_4048 dimensions) { return dimensions.field_18068 * 0.85F; }

    public class_1299<?> method_5864() { return type; }
    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public UUID method_5667() { return field_6021; }
    public void method_5826(UUID uuid) { this.field_6021 = uuid; }
    public class_1937 method_37908() { return field_6002; }
    public void method_51502(class_1937 world) { this.field_6002 = world; }
    public class_5819 method_6051() { return field_5974; }
    /**
     * Returns the type's string as literal text; Minecraft uses the custom name or the type's
     * translatable name.
     */
    public class_2561 method_5477() { return class_2561.method_43470(String.valueOf(type)); }
    public class_2561 method_5476() { return method_5477(); }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    /**
     * Clamps every pitch to -90..90; Minecraft's setPitch stores the value unclamped.
     */
    public void method_36457(float pitch) { this.pitch = Math.max(-90.0F, Math.min(90.0F, pitch)); }
    /**
     * Returns the body yaw; Minecraft's base Entity returns 0 here, and only living entities keep
     * a head yaw.
     */
    public float method_5791() { return yaw; }
    public float method_17681() { return dimensions.field_18067; }
    public float method_17682() { return dimensions.field_18068; }
    public float method_5751() { return standingEyeHeight; }
    public class_243 method_33571() { return new class_243(x, y + standingEyeHeight, z); }
    public double method_23320() { return y + standingEyeHeight; }
    public class_238 method_5829() { return boundingBox; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.boundingBox = dimensions.method_30231(x, y, z);
    }

    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.field_6014 = x; this.field_6036 = y; this.field_5969 = z;
        method_5814(x, y, z);
        method_36456(yaw % 360.0F);
        method_36457(pitch);
        this.field_5982 = yaw; this.field_6004 = pitch;
    }

    public void method_5641(double x, double y, double z) { method_5808(x, y, z, yaw, pitch); }

    public void method_29495(class_243 pos) { method_5641(pos.field_1352, pos.field_1351, pos.field_1350); }

    public boolean method_48105(class_3218 world, double x, double y, double z, Set<class_2709> flags, float yaw, float pitch) {
        // Moves this same object between worlds; Minecraft's base Entity creates a copy in the new
        // world and removes the original.
        if (world != this.field_6002) {
            this.field_6002.removeEntity(this);
            this.field_6002 = world;
            this.method_5808(x, y, z, yaw, pitch);
            world.method_8649(this);
        } else {
            this.method_5808(x, y, z, yaw, pitch);
        }
        this.field_6017 = 0.0F;
        return true;
    }

    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        class_243 from = anchor == class_2183.class_2184.field_9851 ? method_33571() : method_19538();
        double dx = target.field_1352 - from.field_1352, dy = target.field_1351 - from.field_1351, dz = target.field_1350 - from.field_1350;
        double h = Math.sqrt(dx * dx + dz * dz);
        method_36457((float) -(Math.atan2(dy, h) * 180.0 / Math.PI));
        // Leaves the yaw unwrapped, between -270 and 90: a target at dx -1, dz -1 gives atan2
        // -135, so yaw -225, which Minecraft wraps to 135.
        method_36456((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        this.field_5982 = yaw; this.field_6004 = pitch;
    }

    public class_243 method_5720() { return method_5631(pitch, yaw); }

    protected final class_243 method_5631(float pitch, float yaw) {
        float f = pitch * (float) (Math.PI / 180.0), g = -yaw * (float) (Math.PI / 180.0);
        float h = (float) Math.cos(g), i = (float) Math.sin(g), j = (float) Math.cos(f), k = (float) Math.sin(f);
        return new class_243(i * j, -k, h * j);
    }

    public float method_5739(class_1297 entity) { return (float) Math.sqrt(method_5858(entity)); }
    public double method_5858(class_1297 entity) { return method_5649(entity.x, entity.y, entity.z); }
    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_23322(double widthScale) { return x + method_17681() * (2.0 * field_5974.method_43058() - 1.0) * widthScale; }
    public double method_23323(double heightScale) { return y + method_17682() * heightScale; }
    public double method_23319() { return method_23323(field_5974.method_43058()); }
    public double method_23325(double widthScale) { return z + method_17681() * (2.0 * field_5974.method_43058() - 1.0) * widthScale; }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
    public boolean method_5740() { return noGravity; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public void method_49477(float stepHeight) { this.stepHeight = stepHeight; }

    protected boolean isSolidAt(double x, double y, double z) {
        class_2680 s = field_6002.method_8320(new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
        return s != null && !s.method_26215() && !s.method_51176() && !s.method_45474();
    }

    private boolean blockedAt(double x, double y, double z) {
        for (double h = 0.01; h < method_17682(); h += 1.0) if (isSolidAt(x, y + h, z)) return true;
        return isSolidAt(x, y + method_17682() - 0.01, z);
    }

    /**
     * Treats each solid block under the centre point as a full cube and ignores the entity's
     * width, where Minecraft collides the whole bounding box with block shapes.
     */
    public void moveBy(class_243 v) {
        double nx = x + v.field_1352, ny = y + v.field_1351, nz = z + v.field_1350;
        double vx = v.field_1352, vy = v.field_1351, vz = v.field_1350;
        field_5976 = false;
        if ((vx != 0 || vz != 0) && blockedAt(nx, y, nz)) {
            double step = Math.floor(y) + 1.0;
            if (onGround && step - y <= stepHeight && !blockedAt(nx, step, nz)) {
                ny = Math.max(ny, step);
            } else {
                nx = x; nz = z; vx = 0; vz = 0; field_5976 = true;
            }
        }
        boolean ground = false;
        if (vy < 0) {
            int top = (int) Math.floor(y) - (y == Math.floor(y) ? 1 : 0);
            for (int by = top; by >= (int) Math.floor(ny); by--) {
                if (isSolidAt(nx, by, nz)) { ny = by + 1; vy = 0; ground = true; break; }
            }
        } else if (vy > 0 && isSolidAt(nx, ny + method_17682(), nz)) {
            ny = Math.floor(ny + method_17682()) - method_17682();
            vy = 0;
        }
        if (ground) {
            if (field_6017 > 0) method_5747(field_6017, 1.0F, field_6002.method_48963().method_48827());
            field_6017 = 0;
        } else if (ny < y) {
            field_6017 += (float) (y - ny);
        }
        this.onGround = ground;
        this.velocity = new class_243(vx, vy, vz);
        method_5814(nx, ny, nz);
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; }

    public void method_5773() {
        this.field_6014 = x; this.field_6036 = y; this.field_5969 = z;
        this.field_5982 = yaw; this.field_6004 = pitch;
        this.field_6012++;
        this.method_5670();
        if (field_6002 instanceof class_3218) dev.onyxstudios.cca.internal.CcaBoot.tickServer(this);
    }

    public void method_5670() {
        if (vehicle != null && vehicle.method_31481()) method_5848();
        if (method_5799()) { field_6017 = 0; fireTicks = method_5809() ? 0 : fireTicks; }
        // Fire and lava act only on the server; Minecraft also puts fire out on clients and spares
        // fire-immune entities the burn damage.
        if (!field_6002.field_9236) {
            if (method_5771()) {
                method_5643(field_6002.method_48963().method_48820(), 4.0F);
                method_5639(15);
            }
            if (fireTicks > 0) {
                if (fireTicks % 20 == 0 && !method_5771()) method_5643(field_6002.method_48963().method_48819(), 1.0F);
                fireTicks--;
            }
        }
        if (y < field_6002.method_31607() - 64) method_5825();
    }

    protected void method_5825() { method_31472(); }

    private boolean fluidAt(double yOff, boolean lava) {
        class_3610 fs = field_6002.method_8316(new class_2338((int) Math.floor(x), (int) Math.floor(y + yOff), (int) Math.floor(z)));
        if (fs == null || fs.method_15769()) return false;
        class_3611 f = fs.method_15772();
        return lava ? (f == class_3612.field_15908 || f == class_3612.field_15907) : (f == class_3612.field_15910 || f == class_3612.field_15909);
    }

    /**
     * Samples single blocks at the feet and at half height; Minecraft measures fluid height across
     * the whole bounding box.
     */
    public boolean method_5799() { return fluidAt(0.0, false) || fluidAt(method_17682() * 0.5, false); }
    public boolean method_5869() { return fluidAt(standingEyeHeight, false); }
    public boolean method_5771() { return fluidAt(0.0, true); }
    public boolean method_5637() { return method_5799() || field_6002.method_8520(method_24515()) || field_6002.method_8520(new class_2338((int) Math.floor(x), (int) Math.floor(y + method_17682()), (int) Math.floor(z))); }

    public int method_5669() { return air; }
    public void method_5855(int air) { this.air = air; }
    public int method_5748() { return 300; }

    public int method_20802() { return fireTicks; }
    public void method_20803(int ticks) { this.fireTicks = ticks; }
    /**
     * Skips the fire-protection reduction Minecraft applies for living entities.
     */
    public void method_5639(int seconds) { if (fireTicks < seconds * 20) fireTicks = seconds * 20; }
    public boolean method_5809() { return fireTicks > 0; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5673(class_1304 slot, class_1799 stack) {}

    public class_3419 method_5634() { return class_3419.field_15254; }

    /**
     * Plays even for a silent entity, which Minecraft's playSound skips.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        field_6002.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    public class_1542 method_5870(class_1935 item, int yOffset) { return method_5699(new class_1799(item), yOffset); }
    public class_1542 method_5775(class_1799 stack) { return method_5699(stack, 0.0F); }

    public class_1542 method_5699(class_1799 stack, float yOffset) {
        if (stack.method_7960() || field_6002.field_9236) return null;
        class_1542 item = new class_1542(field_6002, x, y + yOffset, z, stack);
        item.method_6988();
        field_6002.method_8649(item);
        return item;
    }

    public void method_31472() { this.removed = true; }
    public boolean method_31481() { return removed; }
    public void method_5768() { method_31472(); }
    public boolean method_5805() { return !removed; }

    public boolean method_5804(class_1297 entity) { return method_5873(entity, false); }

    /**
     * Ignores force and accepts any ride that forms no loop; Minecraft also asks both entities
     * whether the ride is allowed unless it is forced.
     */
    public boolean method_5873(class_1297 entity, boolean force) {
        if (entity == this.vehicle || entity == this) return false;
        for (class_1297 v = entity.vehicle; v != null; v = v.vehicle) if (v == this) return false;
        if (this.vehicle != null) this.method_5848();
        this.vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) {
            class_1297 v = vehicle;
            vehicle = null;
            v.passengers.remove(this);
        }
    }


    public boolean method_5874(class_3218 world, class_1309 other) { return true; }

    public boolean method_5687(int level) { return false; }

    public void method_43496(class_2561 message) {}

}
