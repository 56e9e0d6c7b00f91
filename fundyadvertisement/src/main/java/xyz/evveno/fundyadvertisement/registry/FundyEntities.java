/*
 * Builds the mod's entity types and maps each to its id as the interface loads, then registers
 * them all in declaration order when init runs. Types given an attribute builder have their
 * default attributes registered at once, during interface loading rather than in init. Loading
 * FundyItems also loads this interface, because its spawn egg fields read these types.
 */
package xyz.evveno.fundyadvertisement.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.entities.ClippyEntity;
import xyz.evveno.fundyadvertisement.entities.ComputerFoxEntity;
import xyz.evveno.fundyadvertisement.entities.PirateEndermanEntity;
import xyz.evveno.fundyadvertisement.entities.QuestMasterEntity;
import xyz.evveno.fundyadvertisement.entities.StrawGolemEntity;

public interface FundyEntities {
	/**
	 * Declared before the entity fields, because createEntity writes into it while they are
	 * initialized.
	 */
	Map<class_1299<?>, class_2960> ENTITIES = new LinkedHashMap<>();

	class_1299<ComputerFoxEntity> COMPUTER_FOX = createEntity("computer_fox", FabricEntityTypeBuilder.create(class_1311.field_6294, ComputerFoxEntity::new).dimensions(class_4048.method_18385(0.8F, 1.2F)).build(), ComputerFoxEntity.createFoxAttributes());
	class_1299<ClippyEntity> CLIPPY = createEntity("clippy", FabricEntityTypeBuilder.create(class_1311.field_6294, ClippyEntity::new).dimensions(class_4048.method_18385(0.9F, 2.0F)).build(), ClippyEntity.createClippyAttributes());
	class_1299<PirateEndermanEntity> PIRATE_ENDERMAN = createEntity("pirate_enderman", FabricEntityTypeBuilder.create(class_1311.field_6302, PirateEndermanEntity::new).dimensions(class_4048.method_18385(0.9F, 1.6F)).build(), PirateEndermanEntity.createEndermanAttributes());
	class_1299<StrawGolemEntity> STRAW_GOLEM = createEntity("straw_golem", FabricEntityTypeBuilder.create(class_1311.field_6294, StrawGolemEntity::new).dimensions(class_4048.method_18385(2.25F, 2.75F)).build(), StrawGolemEntity.method_26886());
	class_1299<QuestMasterEntity> QUEST_MASTER = createEntity("quest_master", FabricEntityTypeBuilder.create(class_1311.field_6294, QuestMasterEntity::new).dimensions(class_4048.method_18385(0.8F, 1.2F)).build(), QuestMasterEntity.createQuestMasterAttributes());

	/**
	 * Walks the keys and looks up each stored id, so each type is registered once under the id
	 * recorded by createEntity.
	 */
	static void init() {
		ENTITIES.keySet().forEach(entity -> class_2378.method_10230(class_7923.field_41177, ENTITIES.get(entity), entity));
	}

	/**
	 * Base overload, also reached from the attribute overload; it only records the id, so
	 * registration waits for init.
	 */
	static <T extends class_1299<?>> T createEntity(String name, T entity) {
		ENTITIES.put(entity, FundyAdvertisement.id(name));
		return entity;
	}

	/**
	 * The bound limits this overload to types whose entity class extends class_1309; a null
	 * builder skips attribute registration but the type is still recorded. Each field here passes
	 * a builder from its entity class.
	 */
	static <T extends class_1299<? extends class_1309>> T createEntity(String name, T entity, @Nullable class_5132.class_5133 attributes) {
		if (attributes != null) FabricDefaultAttributeRegistry.register(entity, attributes);
		return createEntity(name, entity);
	}
}
