// Stand-in for Minecraft 1.20.1 (intermediary names): MobEntity (goal selectors, target, straight-line navigation, ambient sounds, melee attack).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1408 field_6189;
    private class_1309 target;
    public int field_6191;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6189 = new class_1408(this, world);
        this.field_6191 = -80;
        if (world != null && !world.field_9236) this.method_5959();
    }

    protected void method_5959() {}

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public class_1408 method_5942() { return field_6189; }

    public void method_5951(class_1297 target, float maxYawChange, float maxPitchChange) {
        double dx = target.method_23317() - method_23317(), dz = target.method_23321() - method_23321();
        double dy = target.method_23320() - method_23320();
        double h = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, h) * 180.0 / Math.PI);
        method_36457(changeAngle(method_36455(), pitch, maxPitchChange));
        method_36456(changeAngle(method_36454(), yaw, maxYawChange));
        this.field_6241 = method_36454();
    }

    static float changeAngle(float from, float to, float max) {
        float d = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
        return from + Math.max(-max, Math.min(max, d));
    }

    protected class_3414 method_5994() { return null; }

    public void method_5966() {
        class_3414 s = method_5994();
        // Pitch here is 0.9 to 1.2 from one random split, while Minecraft uses the difference of
        // two randoms around 1.0, or 1.5 for babies.
        if (s != null) method_5783(s, 1.0F, (field_5974.method_43058() > 0.5 ? 1.0F : 0.9F) + (float) field_5974.method_43058() * 0.2F);
    }

    public boolean method_6121(class_1297 target) {
        // Only the attack-damage attribute counts, 2.0 when absent, while Minecraft also adds
        // enchantment damage, knockback and fire aspect.
        float damage = (float) attributeValue(class_5134.field_23721, 2.0);
        boolean hit = target.method_5643(method_37908().method_48963().method_48812(this), damage);
        if (hit) method_6114(target);
        return hit;
    }

    @Override
    public void method_5670() {
        super.method_5670();
        if (method_5805() && field_5974.method_43048(1000) < field_6191++) {
            field_6191 = -80;
            method_5966();
        }
    }

    @Override
    protected void method_6023() {
        if (target != null && (!target.method_5805() || target.method_37908() != method_37908())) target = null;
        field_6185.method_6275();
        field_6201.method_6275();
        field_6189.method_6360();
        this.method_5958();
    }

    protected void method_5958() {}
}
