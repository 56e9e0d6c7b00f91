// Stand-in for Minecraft 1.20.1 (intermediary names): ArmorItem (slot and protection only; no ArmorMaterial).
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1304 slot;
    private final int field_7878;

    public class_1738(class_1304 slot, int protection, class_1792.class_1793 settings) {
        super(settings);
        this.slot = slot;
        this.field_7878 = protection;
    }

    public class_1304 method_7685() { return slot; }
    @Override public int armorPoints() { return field_7878; }
}
