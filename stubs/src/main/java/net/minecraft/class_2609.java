// Stand-in for Minecraft 1.20.1 (intermediary names): AbstractFurnaceBlockEntity (vanilla-shaped smelting tick; small fuel and smelting tables).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2609 extends class_2624 {
    private static Map<class_1792, Integer> fuelTimes;
    private static Map<class_1792, class_1792> smelting;
    public int field_11981;
    public int field_11980;
    public int field_11989;
    public int field_11988;
    // The first (only) anonymous class: class_2609$1, a mixin target.
    public final class_3913 field_17374 = new class_3913() {
        final class_2609 field_17375 = class_2609.this;

        public int method_17390(int index) {
            return switch (index) {
                case 0 -> field_17375.field_11981;
                case 1 -> field_17375.field_11980;
                case 2 -> field_17375.field_11989;
                case 3 -> field_17375.field_11988;
                default -> 0;
            };
        }

        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> field_17375.field_11981 = value;
                case 1 -> field_17375.field_11980 = value;
                case 2 -> field_17375.field_11989 = value;
                case 3 -> field_17375.field_11988 = value;
                default -> { }
            }
        }

        public int method_17389() {
            return 4;
        }
    };

    protected class_2609(class_2338 pos, class_2680 state) {
        super(pos, state, 3);
    }

    private static class_1792 item(String path) {
        Object init = class_1802.field_8187; // vanilla items register in their static init
        return class_7923.field_41178.method_17966(new class_2960("minecraft", path)).orElse(null);
    }

    private static void tables() {
        if (fuelTimes != null) return;
        fuelTimes = new HashMap<>();
        smelting = new HashMap<>();
        // Only these eight fuels burn here; Minecraft's fuel map also covers all logs, planks and
        // many more items.
        String[] fuels = {"coal", "1600", "charcoal", "1600", "coal_block", "16000", "lava_bucket", "20000", "blaze_rod", "2400", "oak_log", "300", "oak_planks", "300", "stick", "100"};
        for (int i = 0; i < fuels.length; i += 2) if (item(fuels[i]) != null) fuelTimes.put(item(fuels[i]), Integer.parseInt(fuels[i + 1]));
        // Results come from this fixed table, not recipe data, and every item takes cookTime()
        // ticks instead of its recipe's cook time.
        String[] recipes = {"beef", "cooked_beef", "porkchop", "cooked_porkchop", "chicken", "cooked_chicken", "mutton", "cooked_mutton", "potato", "baked_potato", "raw_iron", "iron_ingot", "iron_ore", "iron_ingot", "sand", "glass", "oak_log", "charcoal"};
        for (int i = 0; i < recipes.length; i += 2) if (item(recipes[i]) != null && item(recipes[i + 1]) != null) smelting.put(item(recipes[i]), item(recipes[i + 1]));
    }

    public boolean method_11201() { return field_11981 > 0; }

    protected int method_11200(class_1799 fuel) {
        tables();
        return fuel.method_7960() ? 0 : fuelTimes.getOrDefault(fuel.method_7909(), 0);
    }

    protected int cookTime() { return 200; }

    private class_1792 recipeOutput() {
        tables();
        class_1799 in = stacks[0];
        return in.method_7960() ? null : smelting.get(in.method_7909());
    }

    private boolean canAcceptOutput(class_1792 result) {
        if (result == null) return false;
        class_1799 out = stacks[2];
        if (out.method_7960()) return true;
        return out.method_7909() == result && out.method_7947() < result.method_7882();
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        class_1799 old = stacks[slot];
        // Compares items only; Minecraft also requires matching NBT to keep the cook progress.
        boolean same = !stack.method_7960() && old.method_7909() == stack.method_7909();
        super.method_5447(slot, stack);
        if (slot == 0 && !same) {
            field_11988 = cookTime();
            field_11989 = 0;
        }
    }

    public static void method_31651(class_1937 world, class_2338 pos, class_2680 state, class_2609 be) {
        boolean wasBurning = be.method_11201();
        if (be.method_11201()) be.field_11981--;
        class_1799 fuel = be.stacks[1];
        boolean hasInput = !be.stacks[0].method_7960();
        boolean hasFuel = !fuel.method_7960();
        if (be.method_11201() || hasFuel && hasInput) {
            class_1792 result = hasInput ? be.recipeOutput() : null;
            // Not in Minecraft, which sets the total only when slot 0 changes or an item finishes.
            if (be.field_11988 <= 0) be.field_11988 = be.cookTime();
            if (!be.method_11201() && be.canAcceptOutput(result)) {
                be.field_11980 = be.field_11981 = be.method_11200(fuel);
                if (be.method_11201() && hasFuel) {
                    class_1792 fuelItem = fuel.method_7909();
                    fuel.method_7934(1);
                    // Only the lava bucket leaves a remainder here; Minecraft uses any fuel item's
                    // recipe remainder.
                    if (fuel.method_7960()) be.stacks[1] = fuelItem == item("lava_bucket") && item("bucket") != null ? new class_1799(item("bucket")) : class_1799.field_8037;
                }
            }
            if (be.method_11201() && be.canAcceptOutput(result)) {
                be.field_11989++;
                if (be.field_11989 == be.field_11988) {
                    be.field_11989 = 0;
                    be.field_11988 = be.cookTime();
                    class_1799 out = be.stacks[2];
                    be.stacks[2] = new class_1799(result, out.method_7960() ? 1 : out.method_7947() + 1);
                    be.stacks[0].method_7934(1);
                    if (be.stacks[0].method_7960()) be.stacks[0] = class_1799.field_8037;
                }
            } else {
                be.field_11989 = 0;
            }
        } else if (!be.method_11201() && be.field_11989 > 0) {
            be.field_11989 = Math.max(0, Math.min(be.field_11989 - 2, be.field_11988));
        }
        // A state without this property is skipped here; Minecraft's with call would throw
        // instead.
        if (wasBurning != be.method_11201() && state.method_28498(class_3865.field_11105)) {
            state = state.method_11657(class_3865.field_11105, be.method_11201());
            world.method_8652(pos, state, 3);
        }
    }

    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new class_3858(syncId, playerInventory, this, field_17374);
    }
}
