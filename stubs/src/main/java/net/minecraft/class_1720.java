// Stand-in for Minecraft 1.20.1 (intermediary names): AbstractFurnaceScreenHandler (no recipe book or screen handler type).
package net.minecraft;

public abstract class class_1720 extends class_1703 {
    public final class_1263 field_7824;
    public final class_3913 field_17286;
    protected final class_1937 field_7822;

    protected class_1720(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(3), new class_3919(4));
    }

    protected class_1720(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(syncId);
        this.field_7824 = inventory;
        this.field_17286 = propertyDelegate;
        this.field_7822 = playerInventory.field_7546.method_37908();
        method_7621(new class_1735(inventory, 0, 56, 17));
        method_7621(new class_1735(inventory, 1, 56, 53));
        method_7621(new class_1735(inventory, 2, 116, 35) {
            @Override public boolean method_7680(class_1799 stack) { return false; }
        });
        addPlayerSlots(playerInventory, 84);
        method_17360(propertyDelegate);
    }

    @Override public boolean method_7597(class_1657 player) { return field_7824.method_5443(player); }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return quickMove(slot, stack -> {
            // From player slots this stub always targets slot 0; vanilla sends smeltable items to
            // slot 0, fuel to slot 1 and moves others between main inventory and hotbar.
            if (slot < 3) player.method_31548().method_7394(stack);
            else field_7761.get(0).method_32756(stack);
        });
    }

}
