/*
 * Collects the mod's enchantments with their ids as the interface loads, then registers each one
 * in declaration order when init runs. Nothing is registered until init is called, so before then
 * the fields hold unregistered instances.
 */
package xyz.evveno.fundyadvertisement.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.enchantments.UniversalEnchantment;

public interface FundyEnchantments {
	// Enchantment List
	Map<class_1887, class_2960> ENCHANTMENTS = new LinkedHashMap<>();

	// ITEM ENCHANTMENTS
	class_1887 ROTUND = createEnchantment("rotund", new UniversalEnchantment(1, 1));
	class_1887 SLICK = createEnchantment("slick", new UniversalEnchantment(1,2));
	class_1887 STICKY = createEnchantment("sticky", new UniversalEnchantment(1,2));
	class_1887 SPICY = createEnchantment("spicy", new UniversalEnchantment(1,2));
	class_1887 VALUABLE = createEnchantment("valuable", new UniversalEnchantment(1, 6));

	class_1887 LIGHTWEIGHT = createEnchantment("lightweight", new UniversalEnchantment(1,3));
	class_1887 HEAVY = createEnchantment("heavy", new UniversalEnchantment(1, 3));
	class_1887 TASTY = createEnchantment("tasty", new UniversalEnchantment(1, 5));
	class_1887 SMALL = createEnchantment("small", new UniversalEnchantment(1, 5));
	class_1887 HUGE = createEnchantment("huge", new UniversalEnchantment(1, 5));

	static void init() {
		ENCHANTMENTS.keySet().forEach(enchantment -> class_2378.method_10230(class_7923.field_41176, ENCHANTMENTS.get(enchantment), enchantment));
	}

	/**
	 * Keys are the instances themselves, so each call adds one entry; the name goes through
	 * FundyAdvertisement.id to form the id stored with it.
	 */
	static class_1887 createEnchantment(String name, class_1887 enchantment) {
		ENCHANTMENTS.put(enchantment, FundyAdvertisement.id(name));
		return enchantment;
	}
}
