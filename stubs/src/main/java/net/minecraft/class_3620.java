// Stand-in for Minecraft 1.20.1 (intermediary names): MapColor.
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_33532 = new class_3620(59, 0x646464);
    public final int field_16021, field_16011;

    /**
     * This constructor is public and has no range check or lookup table by id, unlike Minecraft,
     * where ids outside 0 to 63 throw.
     */
    public class_3620(int id, int color) {
        this.field_16021 = id;
        this.field_16011 = color;
    }

}
