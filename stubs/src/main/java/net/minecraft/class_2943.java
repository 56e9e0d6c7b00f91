// Stand-in for Minecraft 1.20.1 (intermediary names): TrackedDataHandlerRegistry.
package net.minecraft;

public class class_2943 {
    public static final class_2941<Boolean> field_13323 = v -> v;
}
