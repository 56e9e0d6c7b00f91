/*
 * Points every PirateEndermanEntity at the ender_pirate geometry, texture and animation paths
 * built by FundyAdvertisement.id, with no custom bone logic of its own.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.entities.PirateEndermanEntity;

public class PirateEndermanGeoModel extends GeoModel<PirateEndermanEntity> {
    public static class_2960 MODEL = FundyAdvertisement.id("geo/ender_pirate.geo.json");
    public static class_2960 TEXTURE = FundyAdvertisement.id("textures/entity/ender_pirate.png");
    public static class_2960 ANIMATION = FundyAdvertisement.id("animations/ender_pirate.animation.json");


    /**
     * Each getter ignores its argument and returns the shared static field.
     */
    @Override
    public class_2960 getModelResource(PirateEndermanEntity animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(PirateEndermanEntity animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(PirateEndermanEntity animatable) {
        return ANIMATION;
    }
}
