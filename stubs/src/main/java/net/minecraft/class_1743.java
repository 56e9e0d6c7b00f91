// Stand-in for Minecraft 1.20.1 (intermediary names): AxeItem.
package net.minecraft;

/**
 * No log stripping on use, unlike the game's axe.
 */
public class class_1743 extends class_1766 {
    public class_1743(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(attackDamage, attackSpeed, material, class_3481.field_33716, settings);
    }
}
