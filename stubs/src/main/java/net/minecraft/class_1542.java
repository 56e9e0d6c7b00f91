// Stand-in for Minecraft 1.20.1 (intermediary names): ItemEntity (falls, merges, despawns, picked up by players).
package net.minecraft;

import java.util.Objects;
import java.util.UUID;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int itemAge;
    private int pickupDelay;
    private int health = 5;
    private UUID thrower;
    private UUID owner;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(world, x, y, z, stack, world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack, double vx, double vy, double vz) {
        this(class_1299.field_6052, world);
        this.method_5814(x, y, z);
        this.method_18800(vx, vy, vz);
        this.method_6979(stack);
    }

    @Override
    protected void method_5693() {}

    public class_1799 method_6983() { return stack; }
    public void method_6979(class_1799 stack) { this.stack = stack; }
    public void method_6982(int pickupDelay) { this.pickupDelay = pickupDelay; }
    public void method_6988() { this.pickupDelay = 10; }
    public void method_48349(UUID thrower) { this.thrower = thrower; }
    public UUID owner() { return owner; }

    @Override
    public void method_5773() {
        if (this.method_6983().method_7960()) {
            this.method_31472();
            return;
        }
        super.method_5773();
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) --this.pickupDelay;
        class_243 before = this.method_18798();
        // Minecraft floats items only once the water rises above a set height on them. It also
        // floats them in lava and pushes items stuck in blocks out, and both of those steps are
        // absent here.
        if (this.method_5799() && !this.method_5740()) {
            class_243 v = this.method_18798();
            this.method_18800(v.field_1352 * 0.99, v.field_1351 + (v.field_1351 < 0.06 ? 5.0E-4 : 0.0), v.field_1350 * 0.99);
        } else if (!this.method_5740()) {
            this.method_18799(this.method_18798().method_1031(0.0, -0.04, 0.0));
        }
        class_243 v = this.method_18798();
        if (!this.method_24828() || v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350 > 1.0E-5 || (this.field_6012 + this.method_5628()) % 4 == 0) {
            this.moveBy(v);
            // Minecraft scales ground friction by the slipperiness of the block below. It also
            // bounces items that land moving down by halving and reversing that speed. Here
            // friction is always 0.6 × 0.98, with no bounce.
            float g = this.method_24828() ? 0.6F * 0.98F : 0.98F;
            v = this.method_18798();
            this.method_18800(v.field_1352 * g, v.field_1351 * 0.98, v.field_1350 * g);
        }
        boolean moved = (int) Math.floor(this.field_6014) != (int) Math.floor(this.method_23317()) || (int) Math.floor(this.field_6036) != (int) Math.floor(this.method_23318()) || (int) Math.floor(this.field_5969) != (int) Math.floor(this.method_23321());
        if (this.field_6012 % (moved ? 2 : 40) == 0 && !this.method_37908().field_9236 && this.method_20397()) this.method_6973();
        if (this.itemAge != -32768) ++this.itemAge;
        if (!this.method_37908().field_9236) {
            if (this.method_18798().method_1020(before).method_1027() > 0.01) this.field_6037 = true;
            if (this.itemAge >= 6000) this.method_31472();
        }
    }

    private boolean method_20397() {
        class_1799 s = this.method_6983();
        return this.method_5805() && this.pickupDelay != 32767 && this.itemAge != -32768 && this.itemAge < 6000 && s.method_7947() < s.method_7914();
    }

    private void method_6973() {
        if (!this.method_20397()) return;
        for (class_1542 other : this.method_37908().method_8390(class_1542.class, this.method_5829().method_1009(0.5, 0.0, 0.5), e -> e != this && e.method_20397())) {
            this.method_24016(other);
            if (this.method_31481()) break;
        }
    }

    private void method_24016(class_1542 other) {
        class_1799 a = this.method_6983(), b = other.method_6983();
        if (!Objects.equals(this.owner, other.owner) || !method_24017(a, b)) return;
        if (b.method_7947() < a.method_7947()) method_24018(this, a, other, b); else method_24018(other, b, this, a);
    }

    public static boolean method_24017(class_1799 stack1, class_1799 stack2) {
        if (!stack2.method_31574(stack1.method_7909())) return false;
        if (stack2.method_7947() + stack1.method_7947() > stack2.method_7914()) return false;
        if (stack2.method_7985() ^ stack1.method_7985()) return false;
        return !stack2.method_7985() || stack2.method_7969().equals(stack1.method_7969());
    }

    private static void method_24018(class_1542 target, class_1799 stack1, class_1542 source, class_1799 stack2) {
        int n = Math.min(Math.min(stack1.method_7914(), 64) - stack1.method_7947(), stack2.method_7947());
        class_1799 merged = stack1.method_7972();
        merged.method_7939(stack1.method_7947() + n);
        stack2.method_7934(n);
        target.method_6979(merged);
        target.pickupDelay = Math.max(target.pickupDelay, source.pickupDelay);
        target.itemAge = Math.min(target.itemAge, source.itemAge);
        if (stack2.method_7960()) source.method_31472(); else source.method_6979(stack2);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Minecraft first refuses damage the entity is invulnerable to, explosions hitting a
        // nether star, and damage the item itself resists; none of these checks exist here.
        if (this.method_31481()) return false;
        if (this.method_37908().field_9236) return true;
        this.health = (int) (this.health - amount);
        if (this.health <= 0) this.method_31472();
        return true;
    }

    public void method_5694(class_1657 player) {
        if (this.method_37908().field_9236) return;
        class_1799 s = this.method_6983();
        int count = s.method_7947();
        if (this.pickupDelay == 0 && (this.owner == null || this.owner.equals(player.method_5667())) && player.method_31548().method_7394(s)) {
            player.method_6103(this, count);
            if (s.method_7960()) {
                this.method_31472();
                s.method_7939(count);
            }
        }
    }
}
