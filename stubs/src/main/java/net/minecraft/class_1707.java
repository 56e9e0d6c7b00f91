// Stand-in for Minecraft 1.20.1 (intermediary names): GenericContainerScreenHandler.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 field_7806;
    private final int field_18374;

    public class_1707(int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(syncId);
        this.field_7806 = inventory;
        this.field_18374 = rows;
        inventory.method_5435(playerInventory.field_7546);
        int k = (rows - 4) * 18;
        for (int j = 0; j < rows; j++) for (int l = 0; l < 9; l++) method_7621(new class_1735(inventory, l + j * 9, 8 + l * 18, 18 + j * 18));
        addPlayerSlots(playerInventory, 103 + k);
    }

    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) {
        return new class_1707(syncId, playerInventory, inventory, 3);
    }


    @Override public boolean method_7597(class_1657 player) { return field_7806.method_5443(player); }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        int n = field_18374 * 9;
        int start = slot < n ? n : 0, end = slot < n ? field_7761.size() : n;
        return quickMove(slot, stack -> {
            // This stub fills target slots in ascending order; vanilla fills player slots from the
            // last one and merges into matching stacks before any empty slot.
            for (int i = start; i < end && !stack.method_7960(); i++) field_7761.get(i).method_32756(stack);
        });
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        field_7806.method_5432(player);
    }
}
