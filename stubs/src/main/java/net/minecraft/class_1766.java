// Stand-in for Minecraft 1.20.1 (intermediary names): MiningToolItem (ToolItem folded in).
package net.minecraft;

public class class_1766 extends class_1792 {
    private final class_1832 toolMaterial;
    private final class_6862<class_2248> field_8016;
    protected final float field_8017;
    private final float field_8006;
    public final float attackSpeed;

    public class_1766(float attackDamage, float attackSpeed, class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_8025()));
        this.toolMaterial = material;
        this.field_8016 = effectiveBlocks;
        this.field_8017 = material.method_8027();
        this.field_8006 = attackDamage + material.method_8028();
        this.attackSpeed = attackSpeed;
    }

    public class_1832 method_8022() { return toolMaterial; }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) { return state.method_26164(field_8016) ? field_8017 : 1.0f; }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7956(2, attacker, e -> {});
        return true;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Wears the tool even on zero-hardness blocks, which the game skips.
        if (!world.field_9236) stack.method_7956(1, miner, e -> {});
        return true;
    }

    /**
     * Ignores mining level; the game rejects blocks tagged as needing better tools.
     */
    @Override
    public boolean method_7856(class_2680 state) { return state.method_26164(field_8016); }
}
