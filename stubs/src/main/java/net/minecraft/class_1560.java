// Stand-in for Minecraft 1.20.1 (intermediary names): EndermanEntity.
package net.minecraft;

public class class_1560 extends class_1588 {
    public class_1560(class_1299<? extends class_1560> type, class_1937 world) {
        super(type, world);
        this.method_49477(1.0F);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.0, false));
        this.field_6201.method_6277(7, new class_1394(this, 1.0, 0.0F));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(2, new class_1399(this));
        // Minecraft also gives the enderman goals for stare anger, teleporting toward players and
        // carrying blocks; none are added here.
        this.field_6185.method_6277(4, new class_1400<>(this, class_1559.class, true));
    }

    public static class_5132.class_5133 method_26919() {
        return class_1588.method_26918().method_26868(class_5134.field_23716, 40.0).method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23721, 7.0).method_26868(class_5134.field_23717, 64.0);
    }

    @Override
    protected float method_18394(class_4050 pose, class_4048 dimensions) { return 2.55F; }

    @Override
    public void method_6007() {
        this.field_6282 = false;
        super.method_6007();
    }
}
