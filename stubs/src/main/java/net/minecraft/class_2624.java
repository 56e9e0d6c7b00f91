// Stand-in for Minecraft 1.20.1 (intermediary names): LockableContainerBlockEntity (slot inventory + screen factory).
package net.minecraft;

import java.util.Arrays;

public abstract class class_2624 extends class_2586 implements class_1263, class_3908 {
    protected final class_1799[] stacks;

    protected class_2624(class_2338 pos, class_2680 state, int size) {
        super(pos, state);
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    protected abstract class_2561 method_17823();
    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    public int method_5439() { return stacks.length; }

    public boolean method_5442() {
        for (class_1799 s : stacks) if (!s.method_7960()) return false;
        return true;
    }

    public class_1799 method_5438(int slot) { return stacks[slot]; }

    public class_1799 method_5434(int slot, int amount) {
        if (slot < 0 || slot >= stacks.length || stacks[slot].method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 split = stacks[slot].method_7971(amount);
        if (stacks[slot].method_7960()) stacks[slot] = class_1799.field_8037;
        method_5431();
        return split;
    }

    public class_1799 method_5441(int slot) {
        class_1799 s = stacks[slot];
        stacks[slot] = class_1799.field_8037;
        return s;
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
        method_5431();
    }

    /**
     * No reach check; Minecraft also requires the player within eight blocks of the container.
     */
    public boolean method_5443(class_1657 player) { return field_11863 != null && field_11863.method_8321(field_11867) == this; }

    public void method_5448() { Arrays.fill(stacks, class_1799.field_8037); }

    /**
     * Custom names are not kept; Minecraft shows a custom name when one is set.
     */
    public class_2561 method_5476() { return method_17823(); }

    /**
     * Ignores the player and any lock; Minecraft returns null when the container is locked against
     * them.
     */
    public class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player) { return method_5465(syncId, playerInventory); }
}
