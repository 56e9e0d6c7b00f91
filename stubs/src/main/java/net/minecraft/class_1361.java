// Stand-in for Minecraft 1.20.1 (intermediary names): LookAtEntityGoal.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 field_6484;
    protected final Class<? extends class_1309> field_6486;
    protected final float field_6482;
    protected class_1297 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.field_6484 = mob;
        this.field_6486 = targetType;
        this.field_6482 = range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (field_6484.method_6051().method_43058() >= 0.02) return false;
        if (field_6484.method_5968() != null) target = field_6484.method_5968();
        else {
            class_1297 best = null;
            double bestSq = field_6482 * field_6482;
            class_238 box = field_6484.method_5829().method_1009(field_6482, 3.0, field_6482);
            for (class_1309 e : field_6484.method_37908().method_8390(field_6486, box, e -> e != field_6484)) {
                double sq = field_6484.method_5858(e);
                if (sq <= bestSq) { best = e; bestSq = sq; }
            }
            target = best;
        }
        return target != null;
    }

    @Override
    public boolean method_6266() {
        return target.method_5805() && field_6484.method_5858(target) <= field_6482 * field_6482 && lookTime > 0;
    }

    @Override public void method_6269() { lookTime = 40 + field_6484.method_6051().method_43048(40); }

    @Override public void method_6270() { target = null; }

    @Override
    public void method_6268() {
        // Turns the mob itself through method_5951, whereas Minecraft's goal aims the mob's look
        // control at the target's eye height.
        if (target.method_5805()) field_6484.method_5951(target, 10.0F, 10.0F);
        lookTime--;
    }
}
