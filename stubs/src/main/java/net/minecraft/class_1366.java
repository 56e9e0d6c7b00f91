// Stand-in for Minecraft 1.20.1 (intermediary names): MeleeAttackGoal (chases the target, hits it in reach every 20 ticks).
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;
    private int updateCountdown;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Minecraft also needs either a path to the target or the target already in reach, and
        // checks this at most once every 20 ticks.
        class_1309 t = field_6503.method_5968();
        return t != null && t.method_5805() && !(t instanceof class_1657 p && p.method_31549().field_7477);
    }

    /**
     * pauseWhenMobIdle is ignored here, while Minecraft uses it to decide whether the goal ends
     * once navigation goes idle.
     */
    @Override
    public boolean method_6266() { return method_6264(); }

    @Override
    public void method_6269() {
        field_6503.method_5942().method_6335(field_6503.method_5968(), speed);
        cooldown = 0;
        updateCountdown = 0;
    }

    @Override
    public void method_6270() { field_6503.method_5942().method_6340(); }

    protected double method_6289(class_1309 target) { return field_6503.method_17681() * 2.0F * field_6503.method_17681() * 2.0F + target.method_17681(); }

    @Override
    public void method_6268() {
        class_1309 t = field_6503.method_5968();
        if (t == null) return;
        field_6503.method_5951(t, 30.0F, 30.0F);
        if (--updateCountdown <= 0) {
            updateCountdown = 4 + field_6503.method_6051().method_43048(7);
            field_6503.method_5942().method_6335(t, speed);
        }
        cooldown = Math.max(cooldown - 1, 0);
        if (cooldown <= 0 && field_6503.method_5858(t) <= method_6289(t)) {
            cooldown = 20;
            field_6503.method_6121(t);
        }
    }
}
