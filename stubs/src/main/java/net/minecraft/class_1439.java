// Stand-in for Minecraft 1.20.1 (intermediary names): IronGolemEntity (attacks hostile mobs and its attackers).
package net.minecraft;

public class class_1439 extends class_1314 {
    private int attackTicksLeft;
    private int lookingAtVillagerTicksLeft;

    public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
        super(type, world);
        this.method_49477(1.0F);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1366(this, 1.0, true));
        this.field_6201.method_6277(6, new class_1394(this, 0.6));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(2, new class_1399(this));
        // Minecraft leaves creepers out of these targets, while this predicate accepts every
        // class_1588.
        this.field_6185.method_6277(3, new class_1400<>(this, class_1308.class, 5, false, false, e -> e instanceof class_1588));
    }

    public static class_5132.class_5133 method_26886() {
        // Minecraft also sets the golem's knockback resistance to 1.0.
        return class_1308.method_26828().method_26868(class_5134.field_23716, 100.0).method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23721, 15.0);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (this.attackTicksLeft > 0) --this.attackTicksLeft;
        if (this.lookingAtVillagerTicksLeft > 0) --this.lookingAtVillagerTicksLeft;
    }

    @Override
    public boolean method_6121(class_1297 target) {
        this.attackTicksLeft = 10;
        boolean hit = super.method_6121(target);
        if (hit) target.method_18799(target.method_18798().method_1031(0.0, 0.4, 0.0));
        return hit;
    }

    public int method_6501() { return attackTicksLeft; }

    public int method_6502() { return lookingAtVillagerTicksLeft; }
}
