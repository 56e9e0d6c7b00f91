// Stand-in for Minecraft 1.20.1 (intermediary names): LookAroundGoal.
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
    private final class_1308 mob;
    private float deltaYaw;
    private int lookTime;

    public class_1376(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override public boolean method_6264() { return mob.method_6051().method_43058() < 0.02; }

    @Override public boolean method_6266() { return lookTime >= 0; }

    @Override
    public void method_6269() {
        deltaYaw = (float) (Math.PI * 2 * mob.method_6051().method_43058());
        lookTime = 20 + mob.method_6051().method_43048(20);
    }

    @Override
    public void method_6268() {
        lookTime--;
        // Sets the yaw directly, where Minecraft points the look control at a spot beside the
        // head.
        mob.method_36456(class_1308.changeAngle(mob.method_36454(), (float) (deltaYaw * 180.0 / Math.PI), 10.0F));
    }
}
