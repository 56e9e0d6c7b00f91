/*
 * Gives GeckoLib one fixed model, texture and animation for every ClippyEntity and, on each
 * animation pass, turns the "Clippy" bone toward players found near the entity; ClippyRenderer
 * reads TEXTURE from here too.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2960;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.entities.ClippyEntity;

public class ClippyGeoModel extends GeoModel<ClippyEntity> {
    public static class_2960 MODEL = FundyAdvertisement.id("geo/clippy.geo.json");
    public static class_2960 TEXTURE = FundyAdvertisement.id("textures/entity/clippy/clippy.png");
    public static class_2960 ANIMATION = FundyAdvertisement.id("animations/clippy.animation.json");


    @Override
    public class_2960 getModelResource(ClippyEntity animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(ClippyEntity animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(ClippyEntity animatable) {
        return ANIMATION;
    }

    @Override
    public void setCustomAnimations(ClippyEntity animatable, long instanceId, AnimationState<ClippyEntity> animationState) {
        // A missing "Clippy" bone skips the whole turn, and with no player inside searchBox the
        // loop never runs, so this method sets nothing.
        var head = this.getAnimationProcessor().getBone("Clippy");
        if (head != null) {
            var entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            var searchBox = new class_238(animatable.method_19538().method_1023(10, 10, 10), animatable.method_19538().method_1031(10, 10, 10));
            // The filter accepts every class_1657 found and each one overwrites the bone's
            // rotation, so with several players in range the one iterated last decides.
            animatable.method_37908().method_8390(class_1657.class, searchBox, living -> true).forEach(player -> {
                var norm = player.method_19538().method_1020(animatable.method_19538()).method_1029();
                // atan2 of norm's method_10216 over method_10215 gives radians, and bodyYaw
                // converts field_6283 from degrees the same way; e.g. components 1 and 0 give π/2
                // ≈ 1.571, and a field_6283 of 90 adds 1.571 more, for 3.142.
                var ydir = (float) Math.atan2(norm.method_10216(), norm.method_10215());
                float bodyYaw = animatable.field_6283 * (float) (Math.PI / 180.0);
                var direction = ydir + bodyYaw;
                head.setRotY(direction);
                head.setRotX(0);
            });
        }
    }
}
