// Stand-in for Minecraft 1.20.1 (intermediary names): FurnaceScreenHandler.
package net.minecraft;

public class class_3858 extends class_1720 {
    /**
     * This passes no screen handler type, recipe type or recipe book category to the parent,
     * unlike Minecraft.
     */
    public class_3858(int syncId, class_1661 playerInventory) { super(syncId, playerInventory); }

    public class_3858(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(syncId, playerInventory, inventory, propertyDelegate);
    }
}
