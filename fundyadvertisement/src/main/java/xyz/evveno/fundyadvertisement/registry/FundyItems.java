/*
 * Creates the mod's items and one item group, recording each item's id and default stack as the
 * interface loads. init registers the group, then every recorded item, then adds each stored stack
 * to the group's entries through an item group event. Block items made by FundyBlocks land in the
 * same map and list, but are only registered and listed if FundyBlocks loads before init runs.
 */
package xyz.evveno.fundyadvertisement.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3612;
import net.minecraft.class_5537;
import net.minecraft.class_7923;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.items.GlowingSwordItem;
import xyz.evveno.fundyadvertisement.items.LeakyBucketItem;
import xyz.evveno.fundyadvertisement.items.LeakyLavaBucketItem;
import xyz.evveno.fundyadvertisement.items.LeakyWaterBucketItem;
import xyz.evveno.fundyadvertisement.items.SealedBucketItem;

public interface FundyItems {
	/**
	 * Default stacks in creation order, added to the group later; this list and ITEMS must stay
	 * above the item fields, which fill them while the interface initializes.
	 */
	ArrayList<class_1799> FUNDY_ITEMS = new ArrayList<>();
	/**
	 * The icon is given as a method reference, so ENDER_EYE_SHARD, declared further down, is only
	 * read when the group asks for its icon.
	 */
	class_1761 FUNDY_GROUP = FabricItemGroup.builder()
			.method_47321(class_2561.method_43471("itemGroup.fundy.advertisement"))
			.method_47320(FundyItems::getGroupIcon)
			.method_47324();
	Map<class_1792, class_2960> ITEMS = new LinkedHashMap<>();

	class_1792 ENDER_EYE_SHARD = createItem("ender_eye_shard", new class_1792(new FabricItemSettings().maxCount(7)));
	class_1792 LEAKY_BUCKET = createItem("leaky_bucket", new LeakyBucketItem(class_3612.field_15906, new FabricItemSettings().maxCount(16)));
	class_1792 LEAKY_WATER_BUCKET = createItem("leaky_water_bucket", new LeakyWaterBucketItem(new FabricItemSettings().maxDamage(4)));
	class_1792 LEAKY_LAVA_BUCKET = createItem("leaky_lava_bucket", new LeakyLavaBucketItem(new FabricItemSettings().maxDamage(4)));
	class_1792 SEALED_BUCKET = createItem("sealed_bucket", new SealedBucketItem(new FabricItemSettings().maxCount(1)));
	class_1792 BURNT_SHIELD = createItem("burnt_shield", new class_1819(new FabricItemSettings().maxCount(1)));
	class_1792 ASH = createItem("ash", new class_1792(new FabricItemSettings()));
	class_1792 CROWBAR = createItem("crowbar", new class_1792(new FabricItemSettings().maxDamage(1)));
	class_1792 QUEST_SATCHEL = createItem("quest_satchel", new class_5537(new FabricItemSettings().maxCount(1)));
	class_1792 NETHERITE_SHIELD = createItem("netherite_shield", new class_1819(new FabricItemSettings().maxCount(1)));
	class_1792 GOLDEN_FORK = createItem("golden_fork", new class_1792(new FabricItemSettings().maxCount(1)));
	class_1792 GLOWING_SWORD = createItem("glowing_sword", new GlowingSwordItem(new FabricItemSettings().maxCount(1)));

	class_1792 COMPUTER_FOX_SPAWN_EGG = createItem("computer_fox_spawn_egg", new class_1826(FundyEntities.COMPUTER_FOX, 0xFF6600, 0x2B2B2B, new FabricItemSettings()));
	class_1792 CLIPPY_SPAWN_EGG = createItem("clippy_spawn_egg", new class_1826(FundyEntities.CLIPPY, 0x666666, 0x2B2B2B, new FabricItemSettings()));
	class_1792 PIRATE_ENDERMAN_SPAWN_EGG = createItem("pirate_enderman_spawn_egg", new class_1826(FundyEntities.PIRATE_ENDERMAN, 0x2B2B2B, 0x2B2B2B, new FabricItemSettings()));
	class_1792 STRAW_GOLEM_SPAWN_EGG = createItem("straw_golem_spawn_egg", new class_1826(FundyEntities.STRAW_GOLEM, 0x2B2B2B, 0x2B2B2B, new FabricItemSettings()));
	class_1792 QUEST_MASTER_SPAWN_EGG = createItem("quest_master_spawn_egg", new class_1826(FundyEntities.QUEST_MASTER, 0xFF6A00, 0xF4C135, new FabricItemSettings()));

	static void init() {
		// The group must be registered before its key is looked up below; otherwise the lookup is
		// empty and no stacks are added.
		class_2378.method_10230(class_7923.field_44687, FundyAdvertisement.id("advertisement"), FUNDY_GROUP);
		ITEMS.keySet().forEach(item -> class_2378.method_10230(class_7923.field_41178, ITEMS.get(item), item));
		// Registers one listener per stored stack, so stacks appear in creation order; a stack
		// added to FUNDY_ITEMS after init is never listed.
		class_7923.field_44687.method_29113(FUNDY_GROUP).ifPresent(key -> FUNDY_ITEMS.forEach(stack -> ItemGroupEvents.modifyEntriesEvent(key).register(content -> content.method_45420(stack))));
	}

	static <T extends class_1792> T createItem(String name, T item) {
		ITEMS.put(item, FundyAdvertisement.id(name));
		// The stack is taken as the item is created, before it is registered.
		FUNDY_ITEMS.add(item.method_7854());
		return item;
	}

	static class_1799 getGroupIcon() {
		return ENDER_EYE_SHARD.method_7854();
	}
}
