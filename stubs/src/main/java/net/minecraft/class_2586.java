// Stand-in for Minecraft 1.20.1 (intermediary names): BlockEntity (CCA components through ComponentAccess).
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.ComponentAccess;

public abstract class class_2586 implements ComponentAccess {
    protected final class_2338 field_11867;
    protected class_1937 field_11863;
    private class_2680 field_11866;
    protected boolean field_11865;

    public class_2586(class_2338 pos, class_2680 state) {
        this.field_11867 = pos;
        this.field_11866 = state;
    }

    public class_2338 method_11016() { return field_11867; }
    public class_1937 method_10997() { return field_11863; }
    public void method_31662(class_1937 world) { this.field_11863 = world; }
    public class_2680 method_11010() { return field_11866; }
    public void method_31664(class_2680 state) { this.field_11866 = state; }
    public boolean method_11015() { return field_11865; }
    public void method_11012() { this.field_11865 = true; }
    /**
     * Empty in this stub; in Minecraft it flags the chunk for saving and updates comparators once
     * a world is set.
     */
    public void method_5431() { }

}
