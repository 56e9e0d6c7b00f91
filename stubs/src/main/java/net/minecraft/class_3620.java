// Stand-in for Minecraft 1.20.1 (intermediary names): MapColor.
package net.minecraft;

public class class_3620 {
    private static final class_3620[] COLORS = new class_3620[64];
    public static final class_3620 field_16008 = new class_3620(0, 0);
    public static final class_3620 field_16023 = new class_3620(11, 0x707070);
    public static final class_3620 field_33532 = new class_3620(59, 0x646464);
    public final int field_16021, field_16011;

    public class_3620(int id, int color) {
        this.field_16021 = id;
        this.field_16011 = color;
        COLORS[id] = this;
    }

    public static class_3620 method_38480(int id) { return COLORS[id] == null ? field_16008 : COLORS[id]; }
}
