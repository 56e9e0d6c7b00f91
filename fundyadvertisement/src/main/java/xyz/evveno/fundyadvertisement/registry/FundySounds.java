/*
 * Creates sound events from names, keeps each with its id, and registers them all in declaration
 * order when init runs.
 */
package xyz.evveno.fundyadvertisement.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

public interface FundySounds {
	// Sound Map
	Map<class_3414, class_2960> SOUNDS = new LinkedHashMap<>();

	// Sounds
	class_3414 TIP_POPUP = createSound("tip_popup");

	class_3414 MUSIC1 = createSound("music1");
	class_3414 CARTOON_RUN = createSound("cartoon_run");
	class_3414 CHIPTUNE = createSound("chiptune");

	static void init() {
		SOUNDS.keySet().forEach(sound -> class_2378.method_10230(class_7923.field_41172, SOUNDS.get(sound), sound));
	}

	/**
	 * One id both builds the event and is stored as its registry key, so the two cannot drift
	 * apart.
	 */
	static class_3414 createSound(String name) {
		class_2960 id = FundyAdvertisement.id(name);
		class_3414 event = class_3414.method_47908(id);
		SOUNDS.put(event, id);
		return event;
	}
}
