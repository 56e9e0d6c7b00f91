// Stand-in for Minecraft 1.20.1 (intermediary names): PlayerInventory (slot changes seen at updateItems fire InventoryChangedCriterion for a server player, as vanilla's screen handler syncer does).
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> field_7543 = List.of(field_7547, field_7548, field_7544);
    private final class_2371<class_1799> tracked = class_2371.method_10213(41, class_1799.field_8037);
    public int field_7545;
    public final class_1657 field_7546;
    private int field_7757;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public class_1799 method_7391() { return method_7380(field_7545) ? field_7547.get(field_7545) : class_1799.field_8037; }
    public static boolean method_7380(int slot) { return slot >= 0 && slot < 9; }

    private boolean canStackAddMore(class_1799 existing, class_1799 stack) {
        return !existing.method_7960() && class_1799.method_31577(existing, stack) && existing.method_7946()
                && existing.method_7947() < existing.method_7914() && existing.method_7947() < method_5444();
    }

    public int method_7376() {
        for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i).method_7960()) return i;
        return -1;
    }

    public int method_7385(class_1799 stack) {
        if (canStackAddMore(method_5438(field_7545), stack)) return field_7545;
        if (canStackAddMore(method_5438(40), stack)) return 40;
        for (int i = 0; i < field_7547.size(); i++) if (canStackAddMore(field_7547.get(i), stack)) return i;
        return -1;
    }

    private int addStack(class_1799 stack) {
        int i = method_7385(stack);
        if (i == -1) i = method_7376();
        return i == -1 ? stack.method_7947() : addStack(i, stack);
    }

    /**
     * Unlike vanilla, which also sets the receiving stack's bobbing animation time to 5, this stub
     * never sets it, here or in the damaged-item branch below.
     */
    private int addStack(int slot, class_1799 stack) {
        int count = stack.method_7947();
        class_1799 existing = method_5438(slot);
        if (existing.method_7960()) {
            existing = stack.method_46651(0);
            method_5447(slot, existing);
        }
        int j = Math.min(count, Math.min(existing.method_7914(), method_5444()) - existing.method_7947());
        if (j == 0) return count;
        existing.method_7933(j);
        return count - j;
    }

    public boolean method_7394(class_1799 stack) { return method_7367(-1, stack); }

    public boolean method_7367(int slot, class_1799 stack) {
        if (stack.method_7960()) return false;
        if (stack.method_7986()) {
            if (slot == -1) slot = method_7376();
            if (slot >= 0) {
                field_7547.set(slot, stack.method_7972());
                stack.method_7939(0);
                return true;
            }
            if (field_7546.method_31549().field_7477) { stack.method_7939(0); return true; }
            return false;
        }
        int i;
        do {
            i = stack.method_7947();
            if (slot == -1) stack.method_7939(addStack(stack));
            else stack.method_7939(addStack(slot, stack));
        } while (!stack.method_7960() && stack.method_7947() < i);
        if (stack.method_7947() == i && field_7546.method_31549().field_7477) { stack.method_7939(0); return true; }
        return stack.method_7947() < i;
    }

    public void method_7398(class_1799 stack) {
        while (!stack.method_7960()) {
            int i = method_7385(stack);
            if (i == -1) i = method_7376();
            if (i == -1) { field_7546.method_7328(stack, false); return; }
            int j = stack.method_7914() - method_5438(i).method_7947();
            // Vanilla's offerOrDrop also sends a slot update packet to a server player after each
            // successful insert; this stub sends nothing.
            if (method_7367(i, stack.method_7971(j))) continue;
        }
    }

    public boolean method_7379(class_1799 stack) {
        for (class_2371<class_1799> list : field_7543)
            for (class_1799 s : list)
                if (!s.method_7960() && class_1799.method_31577(s, stack)) return true;
        return false;
    }



    // Vanilla updateItems: inventoryTick of every stack; then, for a server player, criterion triggers for changed slots.
    public void method_7381() {
        class_1937 world = field_7546.method_37908();
        for (class_2371<class_1799> list : field_7543)
            for (int i = 0; i < list.size(); i++)
                if (!list.get(i).method_7960()) list.get(i).method_7917(world, field_7546, i, field_7545 == i);
        if (field_7546 instanceof class_3222 sp) {
            for (int i = 0; i < method_5439(); i++) {
                class_1799 s = method_5438(i);
                if (!class_1799.method_7973(tracked.get(i), s)) {
                    tracked.set(i, s.method_7972());
                    class_174.field_1195.method_8950(sp, this, s);
                }
            }
        }
    }


    @Override public int method_5439() { return 41; }

    @Override
    public boolean method_5442() {
        for (class_2371<class_1799> list : field_7543) for (class_1799 s : list) if (!s.method_7960()) return false;
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : field_7543) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot);
        if (s.method_7960()) return class_1799.field_8037;
        class_1799 r = s.method_7971(amount);
        method_5431();
        return r;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return s;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : field_7543) {
            if (slot < list.size()) { list.set(slot, stack); return; }
            slot -= list.size();
        }
    }

    @Override public void method_5431() { field_7757++; }
    /**
     * This stub ignores the argument player; vanilla also returns false when that player is more
     * than 8 blocks away (squared distance over 64).
     */
    @Override public boolean method_5443(class_1657 player) { return !field_7546.method_31481(); }

    @Override
    public void method_5448() { for (class_2371<class_1799> list : field_7543) list.clear(); }
}
