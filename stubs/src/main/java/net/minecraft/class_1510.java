// Stand-in for Minecraft 1.20.1 (intermediary names): EnderDragonEntity (body with parts; no fight AI).
package net.minecraft;

public class class_1510 extends class_1308 {
    public final class_1508 field_7015;
    private final class_1508[] parts;

    public class_1510(class_1299<? extends class_1510> type, class_1937 world) {
        super(type, world);
        this.field_7015 = new class_1508(this, "head", 1.0F, 1.0F);
        // Minecraft's dragon has eight parts, but this stub has only head and body.
        this.parts = new class_1508[]{field_7015, new class_1508(this, "body", 5.0F, 3.0F)};
        this.method_5875(true);
    }

    public static class_5132.class_5133 createDragonAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 200.0);
    }


    @Override
    public class_3419 method_5634() { return class_3419.field_15251; }
}
