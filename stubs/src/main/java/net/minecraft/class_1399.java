// Stand-in for Minecraft 1.20.1 (intermediary names): RevengeGoal (targets the last attacker, optionally calls same-class mobs).
package net.minecraft;

import java.util.EnumSet;

public class class_1399 extends class_1352 {
    protected final class_1314 field_6660;
    private final Class<?>[] noRevengeTypes;
    private boolean groupRevenge;
    private Class<?>[] noHelpTypes = new Class<?>[0];
    private int lastAttackedTime;

    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        this.field_6660 = mob;
        this.noRevengeTypes = noRevengeTypes;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 a = field_6660.method_6065();
        if (a == null || !a.method_5805() || field_6660.method_6117() == lastAttackedTime) return false;
        if (a instanceof class_1657 p && p.method_31549().field_7477) return false;
        for (Class<?> c : noRevengeTypes) if (c.isAssignableFrom(a.getClass())) return false;
        return true;
    }

    @Override
    public boolean method_6266() {
        // Minecraft keeps a tracked target while its team, range and sight checks pass, not only
        // while the target is still the latest attacker.
        class_1309 t = field_6660.method_5968();
        return t != null && t.method_5805() && t == field_6660.method_6065();
    }

    public class_1399 method_6318(Class<?>... noHelpTypes) {
        this.groupRevenge = true;
        this.noHelpTypes = noHelpTypes;
        return this;
    }

    @Override
    public void method_6269() {
        class_1309 a = field_6660.method_6065();
        field_6660.method_5980(a);
        lastAttackedTime = field_6660.method_6117();
        if (groupRevenge) {
            double r = field_6660.attributeValue(class_5134.field_23717, 16.0);
            class_238 box = field_6660.method_5829().method_1009(r, 10.0, r);
            for (class_1308 other : field_6660.method_37908().method_8390(field_6660.getClass(), box, e -> e != field_6660 && e.method_5968() == null)) {
                boolean skip = false;
                // Minecraft skips only an exact class match here, not subclasses.
                for (Class<?> c : noHelpTypes) if (c.isAssignableFrom(other.getClass())) skip = true;
                if (!skip) other.method_5980(a);
            }
        }
    }

    @Override
    public void method_6270() { field_6660.method_5980(null); }
}
