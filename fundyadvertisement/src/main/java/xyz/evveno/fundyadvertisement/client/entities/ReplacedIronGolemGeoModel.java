/*
 * Gives GeckoLib the wheat_golem geometry, texture and animation for any ReplacedIronGolemEntity
 * passed in; the texture path is the one StrawGolemRenderer also uses, so both golem renderers
 * draw from one image.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.entities.ReplacedIronGolemEntity;

public class ReplacedIronGolemGeoModel extends GeoModel<ReplacedIronGolemEntity> {
    public static class_2960 MODEL = FundyAdvertisement.id("geo/wheat_golem.geo.json");
    public static class_2960 TEXTURE = FundyAdvertisement.id("textures/entity/wheat_golem.png");
    public static class_2960 ANIMATION = FundyAdvertisement.id("animations/wheat_golem.animation.json");

    @Override
    public class_2960 getModelResource(ReplacedIronGolemEntity animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(ReplacedIronGolemEntity animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(ReplacedIronGolemEntity animatable) {
        return ANIMATION;
    }
}
