// Stand-in for Minecraft 1.20.1 (intermediary names): NbtByte.
package net.minecraft;

public class class_2481 extends class_2514 {
    public class_2481(byte value) { super(value); }
    /**
     * Makes a new object on each call, where Minecraft hands back cached ones.
     */
    public static class_2481 method_23233(byte value) { return new class_2481(value); }
    public static class_2481 method_23234(boolean value) { return new class_2481((byte) (value ? 1 : 0)); }
    @Override public byte method_10711() { return 1; }
}
