// Stand-in for Minecraft 1.20.1 (intermediary names): Items (the vanilla items the mod and the host use, with vanilla ids).
package net.minecraft;

public class class_1802 {
    /**
     * Air is an ordinary block item here; the game gives it a dedicated air block item class.
     */
    public static final class_1792 field_8162 = block(class_2246.field_10124);
    public static final class_1792 field_20391 = block(class_2246.field_10340);
    public static final class_1792 field_28866 = block(class_2246.field_28888);
    public static final class_1792 field_8270 = block(class_2246.field_10219);
    public static final class_1792 field_8831 = block(class_2246.field_10566);
    public static final class_1792 field_8858 = block(class_2246.field_10102);
    public static final class_1792 field_8542 = block(class_2246.field_9987);
    public static final class_1792 field_8599 = block(class_2246.field_10212);
    public static final class_1792 field_29023 = block(class_2246.field_29027);
    public static final class_1792 field_8583 = block(class_2246.field_10431);
    public static final class_1792 field_8118 = block(class_2246.field_10161);
    public static final class_1792 field_17503 = block(class_2246.field_10503);
    public static final class_1792 field_8602 = block(class_2246.field_10479);
    public static final class_1792 field_8773 = block(class_2246.field_10085);
    public static final class_1792 field_8246 = block(class_2246.field_10491);
    public static final class_1792 field_17518 = block(class_2246.field_10147);
    public static final class_1792 field_17519 = block(class_2246.field_10009);
    public static final class_1792 field_17528 = block(class_2246.field_10359);
    public static final class_1792 field_8106 = block(class_2246.field_10034);
    public static final class_1792 field_8247 = block(class_2246.field_10380);
    public static final class_1792 field_16307 = block(class_2246.field_16328);
    public static final class_1792 field_8732 = block(class_2246.field_10181);
    public static final class_1792 field_8691 = block(class_2246.field_10149);
    public static final class_1792 field_8789 = block(class_2246.field_10069);
    public static final class_1792 field_8613 = block(class_2246.field_10398);
    public static final class_1792 field_8516 = block(class_2246.field_10172);
    public static final class_1792 field_8236 = block(class_2246.field_10235);
    public static final class_1792 field_8298 = block(class_2246.field_10038);
    public static final class_1792 field_8550 = register("bucket", new class_1755(class_3612.field_15906, settings().method_7889(16)));
    public static final class_1792 field_8705 = register("water_bucket", new class_1755(class_3612.field_15910, settings().method_7896(field_8550).method_7889(1)));
    public static final class_1792 field_8187 = register("lava_bucket", new class_1755(class_3612.field_15908, settings().method_7896(field_8550).method_7889(1)));
    public static final class_1792 field_8449 = register("ender_eye", new class_1777(settings()));
    public static final class_1792 field_27023 = register("bundle", new class_5537(settings().method_7889(1)));
    public static final class_1792 field_8255 = register("shield", new class_1819(settings().method_7895(336)));
    public static final class_1792 field_8647 = register("wooden_pickaxe", new class_1810(class_1834.field_8922, 1, -2.8f, settings()));
    public static final class_1792 field_8406 = register("wooden_axe", new class_1743(class_1834.field_8922, 6.0f, -3.2f, settings()));
    public static final class_1792 field_8876 = register("wooden_shovel", new class_1821(class_1834.field_8922, 1.5f, -3.0f, settings()));
    public static final class_1792 field_8091 = register("wooden_sword", new class_1829(class_1834.field_8922, 3, -2.4f, settings()));
    public static final class_1792 field_8387 = register("stone_pickaxe", new class_1810(class_1834.field_8927, 1, -2.8f, settings()));
    public static final class_1792 field_8431 = register("stone_hoe", new class_1794(class_1834.field_8927, -1, -2.0f, settings()));
    public static final class_1792 field_8403 = register("iron_pickaxe", new class_1810(class_1834.field_8923, 1, -2.8f, settings()));
    public static final class_1792 field_8475 = register("iron_axe", new class_1743(class_1834.field_8923, 6.0f, -3.1f, settings()));
    public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1810(class_1834.field_8930, 1, -2.8f, settings()));
    public static final class_1792 field_8250 = register("diamond_shovel", new class_1821(class_1834.field_8930, 1.5f, -3.0f, settings()));
    public static final class_1792 field_8802 = register("diamond_sword", new class_1829(class_1834.field_8930, 3, -2.4f, settings()));
    /**
     * Plain armor items: the game's leather pieces are dyeable and take durability and protection
     * from the leather material rather than fixed numbers.
     */
    public static final class_1792 field_8267 = register("leather_helmet", new class_1738(class_1304.field_6169, 1, settings().method_7895(55)));
    public static final class_1792 field_8577 = register("leather_chestplate", new class_1738(class_1304.field_6174, 3, settings().method_7895(80)));
    public static final class_1792 field_8570 = register("leather_leggings", new class_1738(class_1304.field_6172, 2, settings().method_7895(75)));
    public static final class_1792 field_8370 = register("leather_boots", new class_1738(class_1304.field_6166, 1, settings().method_7895(65)));
    public static final class_1792 field_8713 = item("coal");
    public static final class_1792 field_8665 = item("charcoal");
    /**
     * Plain items with no food component, so beef and cooked beef cannot be eaten here as they can
     * in the game.
     */
    public static final class_1792 field_8046 = item("beef");
    public static final class_1792 field_8176 = item("cooked_beef");
    /**
     * Plants nothing here; the game's seeds place the crop block.
     */
    public static final class_1792 field_8317 = item("wheat_seeds");
    public static final class_1792 field_8861 = item("wheat");
    public static final class_1792 field_8620 = item("iron_ingot");
    public static final class_1792 field_8477 = item("diamond");
    public static final class_1792 field_8600 = item("stick");
    public static final class_1792 field_8687 = item("emerald");
    public static final class_1792 field_8614 = item("phantom_membrane");
    public static final class_1792 field_8675 = item("iron_nugget");
    /**
     * Only the durability is copied; this brush, like the spyglass, fungus on a stick and furnace
     * minecart below, lacks the use action of the game's item.
     */
    public static final class_1792 field_42716 = register("brush", new class_1792(settings().method_7895(64)));
    /**
     * Name tag, compass and fire charge are plain items here, with none of the game's use
     * behaviour.
     */
    public static final class_1792 field_8448 = item("name_tag");
    public static final class_1792 field_8251 = item("compass");
    public static final class_1792 field_38747 = item("recovery_compass");
    public static final class_1792 field_8557 = item("clock");
    public static final class_1792 field_27070 = register("spyglass", new class_1792(settings().method_7889(1)));
    public static final class_1792 field_23254 = register("warped_fungus_on_a_stick", new class_1792(settings().method_7895(100)));
    public static final class_1792 field_8063 = register("furnace_minecart", new class_1792(settings().method_7889(1)));
    public static final class_1792 field_8731 = item("fire_charge");
    public static final class_1792 field_33401 = item("raw_copper");
    public static final class_1792 field_27063 = item("amethyst_shard");
    public static final class_1792 field_8145 = item("flint");
    public static final class_1792 field_8245 = item("rabbit_hide");
    public static final class_1792 field_20414 = item("honeycomb");
    public static final class_1792 field_8161 = item("scute");
    public static final class_1792 field_8777 = item("slime_ball");
    public static final class_1792 field_8662 = item("prismarine_shard");
    public static final class_1792 field_28410 = item("glow_ink_sac");
    public static final class_1792 field_8492 = item("orange_dye");
    public static final class_1792 field_38746 = item("echo_shard");
    public static final class_1792 field_38974 = item("disc_fragment_5");
    public static final class_1792 field_8864 = item("nautilus_shell");
    /**
     * No enchantment glint or uncommon rarity as in the game; it is only a plain item capped at
     * one.
     */
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792(settings().method_7889(1)));
    public static final class_1792 field_8529 = item("book");
    public static final class_1792 field_43220 = item("sniffer_egg");
    public static final class_1792 field_8450 = item("pumpkin_seeds");
    public static final class_1792 field_8428 = item("bowl");
    public static final class_1792 field_8882 = item("glistering_melon_slice");

    static {
        // furnace inputs and outputs the mod's cooking and burning data name
        for (String id : "ancient_debris chicken cod kelp mutton porkchop potato rabbit raw_gold raw_iron salmon baked_potato cooked_chicken cooked_cod cooked_mutton cooked_porkchop cooked_rabbit cooked_salmon copper_ingot dried_kelp gold_ingot netherite_scrap".split(" ")) item(id);
    }

    private static class_1792.class_1793 settings() { return new class_1792.class_1793(); }

    private static class_1792 item(String id) { return register(id, new class_1792(settings())); }

    private static class_1792 block(class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, class_7923.field_41175.method_10221(block), new class_1747(block, settings()));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), item);
    }
}
