// Stand-in for Minecraft 1.20.1 (intermediary names): NbtByteArray.
package net.minecraft;

import java.util.Arrays;

public class class_2479 implements class_2520 {
    private final byte[] value;

    public class_2479(byte[] value) { this.value = value; }
    public byte[] method_10521() { return value; }
    @Override public byte method_10711() { return 7; }
    @Override public class_2520 method_10707() { return new class_2479(value.clone()); }
    /**
     * For {1, 2} this gives "[B;1, 2]", where Minecraft writes "[B;1B,2B]".
     */
    @Override public String method_10714() { return "[B;" + Arrays.toString(value).replaceAll("[\\[\\]]", "") + "]"; }
    @Override public String toString() { return method_10714(); }
    @Override public boolean equals(Object o) { return o instanceof class_2479 a && Arrays.equals(value, a.value); }
    @Override public int hashCode() { return Arrays.hashCode(value); }
}
