/*
 * Geckolib animatable for the entity type returned by getReplacingEntityType. It has one animation
 * controller whose predicate never stops it, plus a singleton instance cache.
 */
package xyz.evveno.fundyadvertisement.entities;

import net.minecraft.class_1299;

import software.bernie.geckolib.animatable.GeoReplacedEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Animatable stand-in drawn in place of every vanilla iron golem.
 */
public class ReplacedIronGolemEntity implements GeoReplacedEntity {
    /**
     * Created once per instance, and handed back to geckolib on each getAnimatableInstanceCache
     * call.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    @Override
    public class_1299<?> getReplacingEntityType() {
        return class_1299.field_6147;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The controller is named "controller" and has a transition length of 0, so it switches
        // animations with no blending.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    /**
     * Returns CONTINUE on every call, so the controller keeps playing whatever animation it has
     * set.
     */
    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> state) {
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
