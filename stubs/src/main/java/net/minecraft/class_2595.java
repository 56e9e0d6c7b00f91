// Stand-in for Minecraft 1.20.1 (intermediary names): ChestBlockEntity (27 slots).
package net.minecraft;

/**
 * Keeps no viewer count, lid animation or loot table, unlike Minecraft's chest.
 */
public class class_2595 extends class_2624 {
    public class_2595(class_2338 pos, class_2680 state) { super(pos, state, 27); }

    protected class_2561 method_17823() { return class_2561.method_43471("container.chest"); }

    protected class_1703 method_5465(int syncId, class_1661 playerInventory) { return class_1707.method_19245(syncId, playerInventory, this); }
}
