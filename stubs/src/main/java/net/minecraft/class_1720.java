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
        for (int i = 0; i < 3; i++) for (int j = 0; j < 9; j++) method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        method_17360(propertyDelegate);
    }

    @Override public boolean method_7597(class_1657 player) { return field_7824.method_5443(player); }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1735 s = field_7761.get(slot);
        if (!s.method_7681()) return class_1799.field_8037;
        class_1799 stack = s.method_7677();
        class_1799 copy = stack.method_7972();
        if (slot < 3) player.method_31548().method_7394(stack);
        else field_7761.get(0).method_32756(stack);
        s.method_7668();
        return stack.method_7947() == copy.method_7947() ? class_1799.field_8037 : copy;
    }

}
