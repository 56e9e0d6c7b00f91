// Stand-in for Minecraft 1.20.1 (intermediary names): InventoryChangedCriterion (no advancements: counts its triggers).
package net.minecraft;

public class class_2066 {
    public int triggerCount;

    public void method_8950(class_3222 player, class_1661 inventory, class_1799 stack) {
        int full = 0, empty = 0, occupied = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 s = inventory.method_5438(i);
            if (s.method_7960()) empty++;
            else {
                occupied++;
                if (s.method_7947() >= s.method_7914()) full++;
            }
        }
        method_24362(player, inventory, stack, full, empty, occupied);
    }

    public void method_24362(class_3222 player, class_1661 inventory, class_1799 stack, int full, int empty, int occupied) {
        triggerCount++;
    }
}
