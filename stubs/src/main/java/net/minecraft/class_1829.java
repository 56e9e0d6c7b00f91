// Stand-in for Minecraft 1.20.1 (intermediary names): SwordItem (ToolItem folded in).
package net.minecraft;

public class class_1829 extends class_1792 {
    private final class_1832 material;
    private final float field_8920;
    public final float attackSpeed;

    public class_1829(class_1832 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_8025()));
        this.material = material;
        this.field_8920 = attackDamage + material.method_8028();
        this.attackSpeed = attackSpeed;
    }

    public class_1832 method_8022() { return material; }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(1, attacker, e -> {});
        return true;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Costs 2 durability on any block, while the game's SwordItem skips blocks of zero
        // hardness.
        if (!world.field_9236) stack.method_7956(2, miner, e -> {});
        return true;
    }
}
