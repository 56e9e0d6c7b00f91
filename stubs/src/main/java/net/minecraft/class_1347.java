// Stand-in for Minecraft 1.20.1 (intermediary names): SwimGoal.
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18407));
    }

    /**
     * Skips Minecraft's check that the water reaches above swim height.
     */
    @Override public boolean method_6264() { return mob.method_5799() || mob.method_5771(); }

    @Override public void method_6268() { if (mob.method_6051().method_43058() < 0.8) mob.method_5660(true); }

    @Override public void method_6270() { mob.method_5660(false); }
}
