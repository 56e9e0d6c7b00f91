// Stand-in for Minecraft 1.20.1 (intermediary names): WanderAroundFarGoal.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
    protected final class_1314 field_6566;
    protected final double field_6567;
    protected final float field_6626;

    public class_1394(class_1314 mob, double speed, float probability) {
        this.field_6566 = mob;
        this.field_6567 = speed;
        this.field_6626 = probability;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    public class_1394(class_1314 mob, double speed) { this(mob, speed, 0.001F); }

    @Override
    public boolean method_6264() {
        return field_6566.method_5968() == null && field_6566.method_5942().method_6357() && field_6566.method_6051().method_43048(120) == 0;
    }

    @Override
    public boolean method_6266() { return !field_6566.method_5942().method_6357(); }

    @Override
    public void method_6269() {
        class_5819 r = field_6566.method_6051();
        double dx = (r.method_43058() * 2 - 1) * 10, dz = (r.method_43058() * 2 - 1) * 10;
        // Ignores field_6626, which Minecraft uses to choose between two target searches, and
        // never checks that the chosen spot can be reached.
        field_6566.method_5942().method_6337(field_6566.method_23317() + dx, field_6566.method_23318(), field_6566.method_23321() + dz, field_6567);
    }

    @Override
    public void method_6270() { field_6566.method_5942().method_6340(); }
}
