// Stand-in for Minecraft 1.20.1 (intermediary names): PassiveEntity (breeding age).
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    protected int field_5950;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    public abstract class_1296 method_5613(class_3218 world, class_1296 entity);

    @Override public boolean method_6109() { return field_5950 < 0; }

    @Override
    public void method_6007() {
        super.method_6007();
        if (method_5805() && !method_37908().field_9236) {
            // Bypasses the child flag and grow-up hook that Minecraft's setBreedingAge fires at
            // zero.
            if (field_5950 < 0) field_5950++; else if (field_5950 > 0) field_5950--;
        }
    }
}
