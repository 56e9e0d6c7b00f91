/*
 * A GeckoLib-animated class_1429 subclass that uses 16 for the first attribute and otherwise the
 * same attribute values as ClippyEntity. Its single controller loops "idle" while moving and
 * "typing" while still. method_5613 always yields null, and three overrides return fixed sounds.
 */
package xyz.evveno.fundyadvertisement.entities;

import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class ComputerFoxEntity extends class_1429 implements GeoEntity {
    /**
     * Per-entity animation cache returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public ComputerFoxEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createFoxAttributes() {
        return class_1429.method_26828()
                .method_26868(class_5134.field_23716, 16.0D)
                .method_26868(class_5134.field_23721, 4.0D)
                .method_26868(class_5134.field_23723, 2.0D)
                .method_26868(class_5134.field_23719, 0.4F);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 means switching between the two loops happens without blending.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> state) {
        // The loop is chosen from isMoving on each call, so the animation flips as soon as
        // movement starts or stops.
        if (state.isMoving()) state.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        else state.getController().setAnimation(RawAnimation.begin().then("typing", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Returning null means this method never supplies a new class_1296 instance, whatever the
        // arguments.
        return null;
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return class_3417.field_18056;
    }

    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_18061;
    }

    @Nullable
    @Override
    protected class_3414 method_6002() {
        return class_3417.field_18059;
    }
}
