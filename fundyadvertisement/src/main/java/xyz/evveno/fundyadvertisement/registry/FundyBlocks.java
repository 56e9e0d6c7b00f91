/*
 * Collects the mod's blocks with their ids when the interface is first loaded, and registers them
 * all when init runs. Each created block also gets a matching block item through FundyItems, so
 * the block map and the item map are filled together.
 */
package xyz.evveno.fundyadvertisement.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2346;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

public interface FundyBlocks {
	/**
	 * Must stay above the block fields, whose initializers write into it; its insertion order sets
	 * the registration order.
	 */
	Map<class_2248, class_2960> BLOCKS = new LinkedHashMap<>();

	class_2248 ASH_BLOCK = createBlock("ash_block", new class_2346(class_4970.class_2251.method_9637().method_31710(class_3620.field_33532).method_51368(class_2766.field_12643).method_9632(0.5F).method_9626(class_2498.field_11526)));

	static void init() {
		BLOCKS.keySet().forEach(block -> class_2378.method_10230(class_7923.field_41175, BLOCKS.get(block), block));
	}

	static <T extends class_2248> T createBlock(String name, T block) {
		BLOCKS.put(block, FundyAdvertisement.id(name));
		FundyItems.createItem(name, new class_1747(block, new FabricItemSettings()));
		return block;
	}
}
