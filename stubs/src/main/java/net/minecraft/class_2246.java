// Stand-in for Minecraft 1.20.1 (intermediary names): Blocks (the vanilla blocks the mod and its runs use, registered with their vanilla ids; fills block tags).
package net.minecraft;

public class class_2246 {
    /**
     * These settings set only hardness, resistance and the chained flags. The game's entries also
     * give sounds, map colours and tool requirements, so none of those apply here.
     */
    public static final class_2248 field_10124 = register("air", new class_2248(s().air()));
    public static final class_2248 field_10340 = register("stone", new class_2248(s().method_9629(1.5F, 6.0F)));
    public static final class_2248 field_28888 = register("deepslate", new class_2248(s().method_9629(3.0F, 6.0F)));
    /**
     * This is a plain block here, so it has no snowy property and never spreads, unlike the game's
     * grass block.
     */
    public static final class_2248 field_10219 = register("grass_block", new class_2248(s().method_9632(0.6F)));
    public static final class_2248 field_10566 = register("dirt", new class_2248(s().method_9632(0.5F)));
    public static final class_2248 field_10102 = register("sand", new class_2346(s().method_9632(0.5F)));
    public static final class_2248 field_9987 = register("bedrock", new class_2248(s().method_9629(-1.0F, 3600000.0F)));
    public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, s().method_9632(100.0F).liquid().replaceable()));
    public static final class_2248 field_10164 = register("lava", new class_2404(class_3612.field_15908, s().method_9632(100.0F).liquid().replaceable()));
    public static final class_2248 field_10212 = register("iron_ore", new class_2248(s().method_9629(3.0F, 3.0F)));
    public static final class_2248 field_29027 = register("deepslate_iron_ore", new class_2248(s().method_9629(4.5F, 3.0F)));
    /**
     * This is a plain block with no axis property here, where the game's log is a pillar block.
     */
    public static final class_2248 field_10431 = register("oak_log", new class_2248(s().method_9632(2.0F).burnable()));
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(s().method_9629(2.0F, 3.0F).burnable()));
    public static final class_2248 field_10503 = register("oak_leaves", new class_2397(s().method_9632(0.2F).burnable()));
    public static final class_2248 field_10479 = register("grass", new class_2248(s().replaceable().burnable()));
    public static final class_2248 field_10085 = register("iron_block", new class_2248(s().method_9629(5.0F, 6.0F)));
    public static final class_2248 field_10491 = register("snow_block", new class_2248(s().method_9632(0.2F)));
    public static final class_2248 field_10147 = register("carved_pumpkin", new class_2276(s().method_9632(1.0F)));
    public static final class_2248 field_10009 = register("jack_o_lantern", new class_2276(s().method_9632(1.0F)));
    public static final class_2248 field_10359 = register("hay_block", new class_2248(s().method_9632(0.5F).burnable()));
    public static final class_2248 field_10034 = register("chest", new class_2281(s().method_9632(2.5F).burnable()));
    public static final class_2248 field_10380 = register("trapped_chest", new class_2281(s().method_9632(2.5F).burnable()));
    public static final class_2248 field_16328 = register("barrel", new class_3708(s().method_9632(2.5F).burnable()));
    public static final class_2248 field_10181 = register("furnace", new class_3865(s().method_9632(3.5F)));
    public static final class_2248 field_10149 = register("oak_door", new class_2323(s().method_9632(3.0F).burnable()));
    public static final class_2248 field_10069 = register("red_bed", new class_2244(s().method_9632(0.2F).burnable()));
    /**
     * This is a plain block here, so fire has no age property and neither burns out nor spreads as
     * the game's fire block does.
     */
    public static final class_2248 field_10036 = register("fire", new class_2248(s().replaceable()));
    public static final class_2248 field_22089 = register("soul_fire", new class_2248(s().replaceable()));
    public static final class_2248 field_10398 = register("end_portal_frame", new class_2333(s().method_9629(-1.0F, 3600000.0F)));
    public static final class_2248 field_10172 = register("light_gray_concrete", new class_2248(s().method_9632(1.8F)));
    public static final class_2248 field_10235 = register("cyan_terracotta", new class_2248(s().method_9629(1.25F, 4.2F)));
    public static final class_2248 field_10038 = register("gray_concrete", new class_2248(s().method_9632(1.8F)));

    static {
        class_3481.field_15475.entries.add(field_10431);
        class_3481.field_15503.entries.add(field_10503);
        class_3481.field_21952.entries.add(field_10036);
        class_3481.field_21952.entries.add(field_22089);
        class_3481.field_28988.entries.add(field_10212);
        class_3481.field_28988.entries.add(field_29027);
        class_3481.field_25806.entries.add(field_10340);
        class_3481.field_25806.entries.add(field_28888);
        class_3481.field_44469.entries.add(field_10479);
        class_3481.field_44469.entries.add(field_10503);
        java.util.Collections.addAll(class_3481.field_33713.entries, field_10340, field_28888, field_10212, field_29027, field_10085, field_10181, field_10172, field_10235, field_10038);
        java.util.Collections.addAll(class_3481.field_33716.entries, field_10431, field_10161, field_10034, field_10380, field_16328, field_10149);
        java.util.Collections.addAll(class_3481.field_33715.entries, field_10219, field_10566, field_10102, field_10491);
        java.util.Collections.addAll(class_3481.field_33714.entries, field_10503, field_10359);
    }

    private static class_4970.class_2251 s() { return class_4970.class_2251.method_9637(); }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), block);
    }
}
