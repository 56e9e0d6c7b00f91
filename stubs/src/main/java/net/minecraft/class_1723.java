// Stand-in for Minecraft 1.20.1 (intermediary names): PlayerScreenHandler (vanilla slot layout; the 2x2 crafting grid holds items, no recipes).
package net.minecraft;

public class class_1723 extends class_1703 {
    public final boolean field_7830;
    private final class_1657 field_7831;
    private final class_1277 craftingInput = new class_1277(5);

    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(0);
        this.field_7830 = onServer;
        this.field_7831 = owner;
        method_7621(new class_1735(craftingInput, 0, 154, 28));
        for (int i = 0; i < 2; i++) for (int j = 0; j < 2; j++) method_7621(new class_1735(craftingInput, 1 + j + i * 2, 98 + j * 18, 18 + i * 18));
        // These armor slots accept any item and full stacks; vanilla limits each one to a single
        // piece of equipment for that slot.
        for (int i = 0; i < 4; i++) method_7621(new class_1735(inventory, 39 - i, 8, 8 + i * 18));
        addPlayerSlots(inventory, 84);
        method_7621(new class_1735(inventory, 40, 77, 62));
    }

    @Override public boolean method_7597(class_1657 player) { return true; }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return quickMove(slot, player.method_31548()::method_7394);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        if (!player.method_37908().field_9236) for (int i = 0; i < 5; i++) {
            class_1799 s = craftingInput.method_5441(i);
            if (!s.method_7960()) player.method_31548().method_7398(s);
        }
    }
}
