// Stand-in for Minecraft 1.20.1 (intermediary names): FurnaceBlockEntity.
package net.minecraft;

public class class_3866 extends class_2609 {
    public class_3866(class_2338 pos, class_2680 state) { super(pos, state); }

    protected class_2561 method_17823() { return class_2561.method_43471("container.furnace"); }
}
