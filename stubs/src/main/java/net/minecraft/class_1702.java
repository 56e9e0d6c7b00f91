// Stand-in for Minecraft 1.20.1 (intermediary names): HungerManager (difficulty taken as normal, natural regeneration on).
package net.minecraft;

public class class_1702 {
    private int field_7756 = 20;
    private float field_7753 = 5.0f;
    private float field_7752;
    private int field_7755;
    private int field_7754 = 20;

    public void method_7588(class_1657 player) {
        this.field_7754 = this.field_7756;
        if (field_7752 > 4.0f) {
            field_7752 -= 4.0f;
            if (field_7753 > 0.0f) field_7753 = Math.max(field_7753 - 1.0f, 0.0f);
            else field_7756 = Math.max(field_7756 - 1, 0);
        }
        boolean canHeal = player.method_6032() > 0.0f && player.method_6032() < player.method_6063();
        if (field_7753 > 0.0f && canHeal && field_7756 >= 20) {
            if (++field_7755 >= 10) {
                float f = Math.min(field_7753, 6.0f);
                player.method_6025(f / 6.0f);
                method_7583(f);
                field_7755 = 0;
            }
        } else if (field_7756 >= 18 && canHeal) {
            if (++field_7755 >= 80) {
                player.method_6025(1.0f);
                method_7583(6.0f);
                field_7755 = 0;
            }
        } else if (field_7756 <= 0) {
            if (++field_7755 >= 80) {
                // Starvation stops at 1 health here, as on normal difficulty; Minecraft's manager
                // keeps hurting below that on hard, and on easy hurts only above 10.
                if (player.method_6032() > 1.0f) player.method_5643(player.method_37908().method_48963().method_48825(), 1.0f);
                field_7755 = 0;
            }
        } else {
            field_7755 = 0;
        }
    }

    public int method_7586() { return field_7756; }
    public int method_35217() { return field_7754; }
    public void method_7583(float exhaustion) { this.field_7752 = Math.min(field_7752 + exhaustion, 40.0f); }
    public void method_7580(int foodLevel) { this.field_7756 = foodLevel; }
    public void method_7581(float saturationLevel) { this.field_7753 = saturationLevel; }
}
