// Stand-in for Minecraft 1.20.1 (intermediary names): SimpleInventory.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final int field_5831;
    public final class_2371<class_1799> field_5828;

    public class_1277(int size) { this.field_5831 = size; this.field_5828 = class_2371.method_10213(size, class_1799.field_8037); }

    public class_1277(class_1799... items) { this.field_5831 = items.length; this.field_5828 = class_2371.method_10212(class_1799.field_8037, items); }

    @Override public int method_5439() { return field_5831; }
    @Override public boolean method_5442() { for (class_1799 s : field_5828) if (!s.method_7960()) return false; return true; }
    @Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < field_5828.size() ? field_5828.get(slot) : class_1799.field_8037; }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot);
        if (s.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 r = s.method_7971(amount);
        method_5431();
        return r;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (s.method_7960()) return class_1799.field_8037;
        field_5828.set(slot, class_1799.field_8037);
        return s;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        field_5828.set(slot, stack);
        if (!stack.method_7960() && stack.method_7947() > method_5444()) stack.method_7939(method_5444());
        method_5431();
    }

    /**
     * Does nothing here; Minecraft's SimpleInventory also notifies its registered listeners, which
     * this class cannot hold.
     */
    @Override public void method_5431() {}
    @Override public boolean method_5443(class_1657 player) { return true; }
    @Override public void method_5448() { field_5828.clear(); method_5431(); }
}
