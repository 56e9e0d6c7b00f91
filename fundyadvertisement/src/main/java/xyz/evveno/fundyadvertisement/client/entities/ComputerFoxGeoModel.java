/*
 * Maps every ComputerFoxEntity to the same GeckoLib geometry, texture and animation paths,
 * ignoring the entity passed to each getter; ComputerFoxRenderer reads TEXTURE directly, so this
 * field feeds both texture lookups.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.entities.ComputerFoxEntity;

public class ComputerFoxGeoModel extends GeoModel<ComputerFoxEntity> {
    /**
     * These fields are public and not final, so reassigning one changes what every instance loads
     * from then on.
     */
    public static class_2960 MODEL = FundyAdvertisement.id("geo/computer_fox.geo.json");
    public static class_2960 TEXTURE = FundyAdvertisement.id("textures/entity/computer_fox.png");
    public static class_2960 ANIMATION = FundyAdvertisement.id("animations/computer_fox.animation.json");


    @Override
    public class_2960 getModelResource(ComputerFoxEntity animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(ComputerFoxEntity animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(ComputerFoxEntity animatable) {
        return ANIMATION;
    }
}
