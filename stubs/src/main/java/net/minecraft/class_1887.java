// Stand-in for Minecraft 1.20.1 (intermediary names): Enchantment.
package net.minecraft;

public abstract class class_1887 {
    private final class_1304[] field_9084;
    private final class_1888 field_9088;
    public final class_1886 field_9083;
    private String field_9089;

    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        this.field_9088 = rarity; this.field_9083 = target; this.field_9084 = slotTypes;
    }

    public class_1888 method_8186() { return field_9088; }
    public class_1304[] slotTypes() { return field_9084; }
    public int method_8187() { return 1; }
    public int method_8183() { return 1; }
    public int method_8182(int level) { return 1 + level * 10; }
    public int method_20742(int level) { return method_8182(level) + 5; }
    public boolean method_8192(class_1799 stack) { return field_9083.method_8177(stack.method_7909()); }
    public boolean method_8193() { return false; }
    public boolean method_8195() { return false; }
    public boolean method_25949() { return true; }
    public boolean method_25950() { return true; }

    protected String method_8190() {
        if (field_9089 == null) {
            class_2960 id = class_7923.field_41176.method_10221(this);
            field_9089 = "enchantment." + (id == null ? "minecraft.unregistered" : id.method_12836() + "." + id.method_12832());
        }
        return field_9089;
    }

    public String method_8184() { return method_8190(); }

    public class_2561 method_8179(int level) {
        class_5250 text = class_2561.method_43471(method_8184());
        text = text.method_27692(method_8195() ? class_124.field_1061 : class_124.field_1080);
        if (level != 1 || method_8183() != 1) text.method_10852(class_2561.method_43470(" ")).method_10852(class_2561.method_43471("enchantment.level." + level));
        return text;
    }

    public enum class_1888 {
        field_9087(10), field_9090(5), field_9088(2), field_9091(1);

        private final int weight;

        class_1888(int weight) { this.weight = weight; }

        public int method_8197() { return weight; }
    }
}
