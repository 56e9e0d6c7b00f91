/*
 * Builds packet identifiers from the mod id and a lowercased name, so DDR_HEALTH_PACKET becomes
 * ddr_health_packet, since identifier paths reject uppercase.
 */
package xyz.evveno.fundyadvertisement.networking;

import net.minecraft.class_2960;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

/**
 * Collection of all the packets
 */
public abstract class Packets {

	private static class_2960 register(String id) {
		return new class_2960(FundyAdvertisement.MOD_ID, id.toLowerCase());
	}

	public static class_2960 DDR_HEALTH_PACKET = register("DDR_HEALTH_PACKET");
}
