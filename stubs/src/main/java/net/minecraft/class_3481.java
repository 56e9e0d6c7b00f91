// Stand-in for Minecraft 1.20.1 (intermediary names): BlockTags (the block owner fills `entries`).
package net.minecraft;

/**
 * Only these ten block tags are defined; Minecraft's BlockTags holds many more.
 */
public final class class_3481 {
    private static final class_5321<class_2378<class_2248>> BLOCK = class_5321.method_29180(new class_2960("block"));
    public static final class_6862<class_2248> field_15475 = of("logs");
    public static final class_6862<class_2248> field_15503 = of("leaves");
    public static final class_6862<class_2248> field_21952 = of("fire");
    public static final class_6862<class_2248> field_25806 = of("base_stone_overworld");
    public static final class_6862<class_2248> field_28988 = of("iron_ores");
    public static final class_6862<class_2248> field_44469 = of("sword_efficient");
    public static final class_6862<class_2248> field_33713 = of("mineable/pickaxe");
    public static final class_6862<class_2248> field_33714 = of("mineable/hoe");
    public static final class_6862<class_2248> field_33715 = of("mineable/shovel");
    public static final class_6862<class_2248> field_33716 = of("mineable/axe");

    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(BLOCK, new class_2960(id)); }
}
