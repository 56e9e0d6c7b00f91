/*
 * Defines a hostile mob built on `class_1588` whose movement is animated through GeckoLib. Goal
 * setup fills two selectors with prioritised entries. The static attribute builder supplies its
 * base stats, and `method_18394` fixes its eye height. On the logic-flagged world side, each
 * `method_6007` call emits particles and, while the mob moves fast enough, occasional sounds; then
 * it clears `field_6282` and defers to the superclass. The single animation controller polls
 * `predicate` to loop a rowing animation while moving and stop it otherwise.
 */
package xyz.evveno.fundyadvertisement.entities;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1508;
import net.minecraft.class_1510;
import net.minecraft.class_1559;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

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

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

public class PirateEndermanEntity extends class_1588 implements GeoEntity {
    /**
     * One cache is created per entity and handed back unchanged by `getAnimatableInstanceCache`.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public PirateEndermanEntity(class_1299<? extends PirateEndermanEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.method_49477(1.0f);
    }

    @Override
    protected void method_5959() {
        // The first argument to `method_6277` is the entry's priority. Two entries below share
        // priority 8.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2, false));
        this.field_6201.method_6277(7, new class_1394(this, 1.0, 0.0f));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(8, new class_1376(this));
        // `field_6185` is a separate selector. It takes the entries aimed at `class_1657` and
        // `class_1559`, plus a `class_1399` entry built from `class_1510` and `class_1508` and
        // finished with `method_6318()`.
        this.field_6185.method_6277(0, new class_1400(this, class_1657.class, false));
        this.field_6185.method_6277(1, new class_1400(this, class_1559.class, false));
        this.field_6185.method_6277(2, new class_1399(this, class_1510.class, class_1508.class).method_6318());
    }

    public static class_5132.class_5133 createEndermanAttributes() {
        // Four attributes are set: 40.0, 0.45f, 7.0 and 64.0. The 0.45f is a float widened to a
        // double, so it is stored as about 0.44999998807907104 rather than exactly 0.45.
        return class_1588.method_26918().method_26868(class_5134.field_23716, 40.0).method_26868(class_5134.field_23719, 0.45f).method_26868(class_5134.field_23721, 7.0).method_26868(class_5134.field_23717, 64.0);
    }

    @Override
    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // Returns 1.55 for every pose and size; both arguments are ignored.
        return 1.55f;
    }

    @Override
    public void method_6007() {
        // Particles and sounds are produced only when `field_9236` is set on the entity's world.
        if (this.method_37908().field_9236) {
            for (int i = 0; i < 2; ++i) {
                // Horizontal velocity is (r - 0.5) * 2, which lies in [-1, 1); for example, r =
                // 0.75 gives 0.5. Vertical velocity is -r, which lies in (-1, 0]. The vertical
                // position is lowered by 0.25.
                this.method_37908().method_8406(class_2398.field_11214, this.method_23322(0.5), this.method_23323(FundyAdvertisement.RANDOM.nextDouble()) - 0.25, this.method_23325(0.5), (FundyAdvertisement.RANDOM.nextDouble() - 0.5) * 2.0, -FundyAdvertisement.RANDOM.nextDouble(), (FundyAdvertisement.RANDOM.nextDouble() - 0.5) * 2.0);
            }
            // Proceeds only when the length of `method_18798()` exceeds 0.1. The extra particles
            // use +r, so their vertical velocity lies in [0, 1) instead.
            if (this.method_18798().method_1033() > 0.1f) {
                for (int i = 0; i < 2; ++i) {
                    this.method_37908().method_8406(class_2398.field_11202, this.method_23322(0.5), this.method_23323(FundyAdvertisement.RANDOM.nextDouble()) - 0.25, this.method_23325(0.5), (FundyAdvertisement.RANDOM.nextDouble() - 0.5) * 2.0, FundyAdvertisement.RANDOM.nextDouble(), (FundyAdvertisement.RANDOM.nextDouble() - 0.5) * 2.0);
                }
                // nextFloat() > 0.8 passes about one time in five. The pitch is 0.8 + r * 0.4,
                // which lies in [0.8, 1.2); for example, r = 0.5 gives 1.0.
                if (FundyAdvertisement.RANDOM.nextFloat() > 0.8f) {
                    this.method_5783(class_3417.field_14886, 1.0f, 0.8f + FundyAdvertisement.RANDOM.nextFloat() * 0.4f);
                }
            }
        }
        // Clears `field_6282` on every call and on both sides, before the superclass update runs.
        this.field_6282 = false;
        super.method_6007();
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_14696;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14797;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14608;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition time of 0 switches animations without blending. The method reference makes
        // the controller call `predicate` whenever it updates.
        controllers.add(new AnimationController(this, "controller", 0, this::predicate));
    }

    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> state) {
        if (state.isMoving()) {
            // `LOOP` repeats the rowing animation for as long as the state reports movement.
            state.getController().setAnimation(RawAnimation.begin().then("animation.enderboat.row", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        // Returning `STOP` halts this controller whenever the entity is not moving.
        return PlayState.STOP;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
