// Stand-in for Minecraft 1.20.1 (intermediary names): ToolMaterials.
package net.minecraft;

/**
 * Carries no repair ingredient, unlike Minecraft's ToolMaterials, whose constants each hold one
 * for getRepairIngredient.
 */
public enum class_1834 implements class_1832 {
    field_8922(0, 59, 2.0f, 0.0f, 15),
    field_8927(1, 131, 4.0f, 1.0f, 5),
    field_8923(2, 250, 6.0f, 2.0f, 14),
    field_8930(3, 1561, 8.0f, 3.0f, 10),
    field_8929(0, 32, 12.0f, 0.0f, 22),
    field_22033(4, 2031, 9.0f, 4.0f, 15);

    private final int miningLevel, itemDurability, enchantability;
    private final float miningSpeed, attackDamage;

    class_1834(int miningLevel, int itemDurability, float miningSpeed, float attackDamage, int enchantability) {
        this.miningLevel = miningLevel; this.itemDurability = itemDurability; this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage; this.enchantability = enchantability;
    }

    @Override public int method_8025() { return itemDurability; }
    @Override public float method_8027() { return miningSpeed; }
    @Override public float method_8028() { return attackDamage; }
    @Override public int method_8024() { return miningLevel; }
    @Override public int method_8026() { return enchantability; }
}
