// Stand-in for Minecraft 1.20.1 (intermediary names): ActiveTargetGoal (picks the nearest matching entity in follow range).
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
    protected final class_1308 field_6660;
    protected final Class<T> field_6643;
    protected final boolean checkVisibility;
    protected final int field_6641;
    private final Predicate<class_1309> targetPredicate;
    protected class_1309 field_6644;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this(mob, targetClass, 10, checkVisibility, false, null);
    }

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> targetPredicate) {
        this.field_6660 = mob;
        this.field_6643 = targetClass;
        // Minecraft halves this value, rounding up, before storing it, so 5 becomes 3.
        this.field_6641 = reciprocalChance;
        this.checkVisibility = checkVisibility;
        this.targetPredicate = targetPredicate;
        // checkCanNavigate is dropped, so targets are never rejected for being unreachable, unlike
        // Minecraft.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    private boolean valid(class_1309 e) {
        if (e == field_6660 || !e.method_5805()) return false;
        if (e instanceof class_1657 p && p.method_31549().field_7477) return false;
        if (targetPredicate != null && !targetPredicate.test(e)) return false;
        return !checkVisibility || field_6660.method_6057(e);
    }

    @Override
    public boolean method_6264() {
        if (field_6641 > 0 && field_6660.method_6051().method_43048(field_6641) != 0) return false;
        double r = field_6660.attributeValue(class_5134.field_23717, 16.0);
        class_238 box = field_6660.method_5829().method_1009(r, 4.0, r);
        field_6644 = null;
        double best = r * r;
        for (T e : field_6660.method_37908().method_8390(field_6643, box, this::valid)) {
            double sq = field_6660.method_5858(e);
            if (sq <= best) { best = sq; field_6644 = e; }
        }
        return field_6644 != null;
    }

    @Override
    public boolean method_6266() {
        class_1309 t = field_6660.method_5968();
        if (t == null || !t.method_5805() || (t instanceof class_1657 p && p.method_31549().field_7477)) return false;
        double r = field_6660.attributeValue(class_5134.field_23717, 16.0);
        return field_6660.method_5858(t) <= r * r;
    }

    @Override public void method_6269() { field_6660.method_5980(field_6644); }

    @Override public void method_6270() { field_6660.method_5980(null); field_6644 = null; }
}
