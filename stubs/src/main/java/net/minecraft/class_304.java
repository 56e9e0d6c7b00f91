// Stand-in for Minecraft 1.20.1 (intermediary names): KeyBinding (press state fed by class_309 Keyboard).
package net.minecraft;

public class class_304 implements Comparable<class_304> {
    private final String translationKey;
    private final String category;
    private final class_3675.class_306 defaultKey;
    public class_3675.class_306 field_1655;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this(translationKey, class_3675.class_307.field_1668, code, category);
    }

    /**
     * Not added to any global lookup, unlike Minecraft, which registers each binding.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.category = category;
        this.defaultKey = type.method_1447(code);
        this.field_1655 = defaultKey;
    }

    public boolean method_1434() { return pressed; }

    public void method_23481(boolean pressed) { this.pressed = pressed; }

    public void onKeyPressed() { timesPressed++; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1435(class_304 other) { return field_1655.equals(other.field_1655); }

    public class_2561 method_16007() { return field_1655.method_27445(); }





    /**
     * Compares raw strings; Minecraft ranks categories in a fixed order and keys by translated
     * name.
     */
    @Override public int compareTo(class_304 o) {
        return category.equals(o.category) ? translationKey.compareTo(o.translationKey) : category.compareTo(o.category);
    }

    @Override public String toString() { return translationKey + "=" + field_1655; }
}
