/*
 * Extends class_1829 with fixed constructor values (class_1834.field_8929, 4, -2.4f) and overrides
 * method_7888. Whenever method_8608() is false and the entity is a class_1309, it applies a fresh
 * field_5912 effect instance built with 20 and 0, then continues with the inherited behaviour.
 */
package xyz.evveno.fundyadvertisement.items;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1937;

public class GlowingSwordItem extends class_1829 {
    public GlowingSwordItem(class_1792.class_1793 settings) {
        super(class_1834.field_8929, 4, -2.4f, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if (!world.method_8608() && entity instanceof class_1309 livingEntity) {
            livingEntity.method_6092(new class_1293(class_1294.field_5912, 20, 0, false, true, true));
        }
        super.method_7888(stack, world, entity, slot, selected);
    }
}
