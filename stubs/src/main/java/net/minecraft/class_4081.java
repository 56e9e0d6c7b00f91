// Stand-in for Minecraft 1.20.1 (intermediary names): StatusEffectCategory.
package net.minecraft;

public enum class_4081 {
    field_18271(class_124.field_1078), field_18272(class_124.field_1061), field_18273(class_124.field_1078);

    /**
     * There is no getter here, unlike Minecraft's getFormatting.
     */
    private final class_124 formatting;
    class_4081(class_124 formatting) { this.formatting = formatting; }
}
