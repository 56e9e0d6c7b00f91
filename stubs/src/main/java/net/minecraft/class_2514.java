// Stand-in for Minecraft 1.20.1 (intermediary names): AbstractNbtNumber (immutable boxed number).
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    protected final Number value;

    protected class_2514(Number value) { this.value = value; }

    public long method_10699() { return value.longValue(); }
    public int method_10701() { return value.intValue(); }
    public short method_10696() { return value.shortValue(); }
    public byte method_10698() { return value.byteValue(); }
    public double method_10697() { return value.doubleValue(); }
    public float method_10700() { return value.floatValue(); }
    @Override public class_2520 method_10707() { return this; }
    @Override public String method_10714() { return value + new String[]{"", "b", "s", "", "L", "f", "d"}[method_10711()]; }
    @Override public String toString() { return method_10714(); }
    /**
     * NaN equals NaN and 0.0 differs from -0.0 here, while Minecraft's float and double tags
     * compare with ==.
     */
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && value.equals(((class_2514) o).value); }
    @Override public int hashCode() { return value.hashCode(); }
}
