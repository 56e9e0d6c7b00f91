// Stand-in for Minecraft 1.20.1 (intermediary names): Enchantment.
package net.minecraft;

public abstract class class_1887 {
    private final class_1304[] field_9084;
    private final class_1888 field_9088;
    public final class_1886 field_9083;

    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        this.field_9088 = rarity; this.field_9083 = target; this.field_9084 = slotTypes;
    }

    public class_1304[] slotTypes() { return field_9084; }
    public int method_8187() { return 1; }
    public int method_8183() { return 1; }
    public boolean method_8193() { return false; }
    public boolean method_8195() { return false; }


    public enum class_1888 {
        field_9087(10), field_9090(5), field_9088(2), field_9091(1);

        private final int weight;

        class_1888(int weight) { this.weight = weight; }

    }
}
