/*
 * Supplies fixed GeckoLib resources for QuestMasterEntity and, on each custom animation pass,
 * hides one of two marker bones according to isActive() before handing over to GeckoLib's own
 * handling.
 */
package xyz.evveno.fundyadvertisement.client.entities;

import net.minecraft.class_2960;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.entities.QuestMasterEntity;

public class QuestMasterGeoModel extends GeoModel<QuestMasterEntity> {
    public static class_2960 MODEL = FundyAdvertisement.id("geo/npc_fox.geo.json");
    public static class_2960 TEXTURE = FundyAdvertisement.id("textures/entity/npc_fox.png");
    public static class_2960 ANIMATION = FundyAdvertisement.id("animations/npc_fox.animation.json");


    @Override
    public class_2960 getModelResource(QuestMasterEntity animatable) {
        return MODEL;
    }

    @Override
    public class_2960 getTextureResource(QuestMasterEntity animatable) {
        return TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(QuestMasterEntity animatable) {
        return ANIMATION;
    }

    @Override
    public void setCustomAnimations(QuestMasterEntity animatable, long instanceId, AnimationState<QuestMasterEntity> animationState) {
        // When isActive() is true the "question" bone shows and "exclamation" hides, and when
        // false the reverse, so with both bones present exactly one is visible.
        boolean showQuestionMark = animatable.isActive();
        boolean showExclamationMark = !animatable.isActive();
        var questionMark = this.getAnimationProcessor().getBone("question");
        // A bone absent from the geometry is skipped rather than dereferenced.
        if (questionMark != null) {
            questionMark.setHidden(!showQuestionMark);
        }
        var exclamationMark = this.getAnimationProcessor().getBone("exclamation");
        if (exclamationMark != null) {
            exclamationMark.setHidden(!showExclamationMark);
        }
        // super runs last, after both visibility flags are set.
        super.setCustomAnimations(animatable, instanceId, animationState);
    }
}
