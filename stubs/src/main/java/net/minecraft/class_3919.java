// Stand-in for Minecraft 1.20.1 (intermediary names): ArrayPropertyDelegate.
package net.minecraft;

public class class_3919 implements class_3913 {
    private final int[] field_17348;

    public class_3919(int size) { this.field_17348 = new int[size]; }

    @Override public int method_17390(int index) { return field_17348[index]; }
    @Override public void method_17391(int index, int value) { field_17348[index] = value; }
    @Override public int method_17389() { return field_17348.length; }
}
