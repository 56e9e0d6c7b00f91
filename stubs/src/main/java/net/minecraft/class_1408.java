// Stand-in for Minecraft 1.20.1 (intermediary names): EntityNavigation (moves straight toward the goal, no path finding).
package net.minecraft;

public class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    private class_1297 targetEntity;
    private class_243 targetPos;
    private double speed;

    public class_1408(class_1308 mob, class_1937 world) {
        this.field_6684 = mob;
        this.field_6677 = world;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.targetEntity = entity;
        this.targetPos = null;
        this.speed = speed;
        // Like method_6337, this always reports success, while Minecraft returns false when no
        // path is found.
        return true;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.targetPos = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        this.targetEntity = null;
        this.targetPos = null;
        // Minecraft's stop only drops the path and leaves motion to the move control; here forward
        // speed is zeroed as well.
        field_6684.forwardSpeed = 0.0F;
    }

    public boolean method_6357() { return targetEntity == null && targetPos == null; }


    public class_243 target() { return targetEntity != null ? targetEntity.method_19538() : targetPos; }

    public void method_6360() {
        if (targetEntity != null && (targetEntity.method_31481() || targetEntity.method_37908() != field_6684.method_37908())) method_6340();
        class_243 t = target();
        if (t == null) return;
        double dx = t.field_1352 - field_6684.method_23317(), dz = t.field_1350 - field_6684.method_23321();
        double reach = Math.max(field_6684.method_17681(), 0.5) + (targetEntity != null ? targetEntity.method_17681() / 2.0 : 0.0);
        if (dx * dx + dz * dz <= reach * reach) {
            method_6340();
            return;
        }
        field_6684.method_36456((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        field_6684.forwardSpeed = (float) speed;
        if (field_6684.field_5976 && field_6684.method_24828()) field_6684.method_5660(true);
        else if (field_6684.method_24828()) field_6684.method_5660(false);
    }
}
