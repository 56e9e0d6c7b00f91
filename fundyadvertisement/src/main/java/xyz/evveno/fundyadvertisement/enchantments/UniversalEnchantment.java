/*
 * An enchantment built from fixed constructor arguments and every class_1304 value, whose
 * method_8187 and method_8183 return the min and max given at construction.
 */
package xyz.evveno.fundyadvertisement.enchantments;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class UniversalEnchantment extends class_1887 {
    private final int min;
    private final int max;

    public UniversalEnchantment(int min, int max) {
        super(class_1887.class_1888.field_9087, class_1886.field_23747, class_1304.values());
        this.min = min;
        this.max = max;
    }

    public int method_8187() {
        return this.min;
    }

    @Override
    public int method_8183() {
        return this.max;
    }
}
