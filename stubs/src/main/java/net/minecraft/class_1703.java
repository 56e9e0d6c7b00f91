// Stand-in for Minecraft 1.20.1 (intermediary names): ScreenHandler (slots, properties, cursor stack; PICKUP clicks only).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final List<class_3913> properties = new ArrayList<>();
    public final int field_7763;
    private class_1799 field_29206 = class_1799.field_8037;

    protected class_1703(int syncId) { this.field_7763 = syncId; }

    protected class_1735 method_7621(class_1735 slot) {
        // Unlike vanilla, no tracked stack entries are added for syncing.
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    // The player's main inventory (three rows from `top`) and the hotbar 58 pixels below it.
    protected void addPlayerSlots(class_1661 inventory, int top) {
        for (int i = 0; i < 3; i++) for (int j = 0; j < 9; j++) method_7621(new class_1735(inventory, j + i * 9 + 9, 8 + j * 18, top + i * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, 8 + i * 18, top + 58));
    }

    // Shift-click: `move` takes what it can of the slot's stack; the copy is returned when anything moved.
    protected class_1799 quickMove(int slot, java.util.function.Consumer<class_1799> move) {
        class_1735 s = field_7761.get(slot);
        if (!s.method_7681()) return class_1799.field_8037;
        class_1799 stack = s.method_7677();
        class_1799 copy = stack.method_7972();
        move.accept(stack);
        s.method_7668();
        return stack.method_7947() == copy.method_7947() ? class_1799.field_8037 : copy;
    }

    protected void method_17360(class_3913 delegate) { properties.add(delegate); }

    public void method_7606(int id, int value) {
        for (class_3913 d : properties) {
            if (id < d.method_17389()) { d.method_17391(id, value); return; }
            id -= d.method_17389();
        }
    }


    public abstract boolean method_7597(class_1657 player);
    public abstract class_1799 method_7601(class_1657 player, int slot);

    public class_1799 method_34255() { return field_29206; }
    public void method_34254(class_1799 stack) { this.field_29206 = stack; }

    public void method_7595(class_1657 player) {
        // Returns the cursor stack for any player; vanilla does this only for a server player, and
        // drops the stack instead when that player is dead or disconnected.
        if (!field_29206.method_7960()) {
            player.method_31548().method_7398(field_29206);
            field_29206 = class_1799.field_8037;
        }
    }

    protected class_5630 method_34259() {
        return new class_5630() {
            @Override public class_1799 method_32327() { return field_29206; }
            @Override public boolean method_32332(class_1799 stack) { field_29206 = stack; return true; }
        };
    }

    // Vanilla onSlotClick for SlotActionType.PICKUP (button 0 = left, 1 = right), bundle hooks included.
    public void clickSlot(int slotIndex, int button, class_1657 player) {
        // Vanilla drops the cursor stack for index -999 (all of it on a left click, one item on a
        // right click); here every out-of-range index does nothing.
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_5536 clickType = button == 0 ? class_5536.field_27013 : class_5536.field_27014;
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 stack = slot.method_7677();
        class_1799 cursor = method_34255();
        if (cursor.method_31575(slot, clickType, player) || stack.method_31576(cursor, slot, clickType, player, method_34259())) return;
        if (stack.method_7960()) {
            if (!cursor.method_7960()) {
                int n = clickType == class_5536.field_27013 ? cursor.method_7947() : 1;
                method_34254(slot.method_7678(cursor, n));
            }
        } else if (slot.method_7674(player)) {
            if (cursor.method_7960()) {
                int n = clickType == class_5536.field_27013 ? stack.method_7947() : (stack.method_7947() + 1) / 2;
                method_34254(slot.method_32753(n, Integer.MAX_VALUE, player));
            } else if (slot.method_7680(cursor)) {
                if (class_1799.method_31577(stack, cursor)) {
                    int n = clickType == class_5536.field_27013 ? cursor.method_7947() : 1;
                    method_34254(slot.method_7678(cursor, n));
                } else if (cursor.method_7947() <= slot.method_7676(cursor)) {
                    slot.method_48931(cursor);
                    method_34254(stack);
                }
            } else if (class_1799.method_31577(stack, cursor)) {
                slot.method_34264(stack.method_7947(), cursor.method_7914() - cursor.method_7947(), player).ifPresent(s -> {
                    cursor.method_7933(s.method_7947());
                    slot.method_7667(player, s);
                });
            }
        }
        slot.method_7668();
    }
}
