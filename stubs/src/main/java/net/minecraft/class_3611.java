// Stand-in for Minecraft 1.20.1 (intermediary names): Fluid.
package net.minecraft;

public abstract class class_3611 {
    private class_3610 field_15905;

    public final class_3610 method_15785() {
        if (field_15905 == null) field_15905 = createDefaultState();
        return field_15905;
    }

    protected class_3610 createDefaultState() { return new class_3610(this, true, 0, false); }
    public boolean method_15780(class_3611 fluid) { return fluid == this; }
    public abstract class_1792 method_15774();
    protected abstract class_2680 method_15790(class_3610 state);
    public abstract boolean method_15793(class_3610 state);
    public abstract int method_15779(class_3610 state);

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41173.method_10221(this);
        return "Fluid{" + id + "}";
    }
}
