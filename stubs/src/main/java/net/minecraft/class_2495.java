// Stand-in for Minecraft 1.20.1 (intermediary names): NbtIntArray.
package net.minecraft;

import java.util.Arrays;

public class class_2495 implements class_2520 {
    private final int[] value;

    public class_2495(int[] value) { this.value = value; }
    public int[] method_10588() { return value; }
    @Override public byte method_10711() { return 11; }
    @Override public class_2520 method_10707() { return new class_2495(value.clone()); }
    /**
     * For {1, 2} this gives "[I;1, 2]", where Minecraft writes "[I;1,2]".
     */
    @Override public String method_10714() { return "[I;" + Arrays.toString(value).replaceAll("[\\[\\]]", "") + "]"; }
    @Override public String toString() { return method_10714(); }
    @Override public boolean equals(Object o) { return o instanceof class_2495 a && Arrays.equals(value, a.value); }
    @Override public int hashCode() { return Arrays.hashCode(value); }
}
