/*
 * A GeckoLib-animated mob that, while method_5968 returns an entity, keeps turning toward it and
 * now and then sends it a chat line made of a "<Clippy> " prefix and a numbered translation key.
 * When a player hurts it while the world's method_8608 is false, it answers with a numbered reply
 * and sometimes strikes back through FundyAdvertisement.sendTip and a 6-point hit. Its animation
 * controller never sets an animation, and three overrides return fixed sounds.
 */
package xyz.evveno.fundyadvertisement.entities;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8103;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.object.PlayState;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

public class ClippyEntity extends class_1308 implements GeoEntity {
    /**
     * One animation cache per entity, handed back by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public ClippyEntity(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createClippyAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 24.0D)
                .method_26868(class_5134.field_23721, 4.0D)
                .method_26868(class_5134.field_23723, 2.0D)
                .method_26868(class_5134.field_23719, 0.4F);
    }

    @Override
    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        // Every pose yields 0.2 less than the superclass value, so 1.5 would become 1.3.
        return super.method_18394(pose, dimensions) - 0.2f;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private <T extends GeoAnimatable> PlayState predicate(AnimationState<T> state) {
        return PlayState.CONTINUE;
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void method_6007() {
        if (this.method_5968() != null) {
            this.method_5951(this.method_5968(), 3600F, 3600F);
            // nextFloat lies in [0, 1), so "above 0.99" passes about 1% of calls. nextInt(32) + 1
            // picks a key from tip1 to tip32.
            if (this.method_6057(this.method_5968()) && FundyAdvertisement.RANDOM.nextFloat() > 0.99F) {
                this.method_5968().method_43496(class_2561.method_43470("<Clippy> ").method_10852(class_2561.method_43471("entity.fundyadvertisement.clippy.tip" + (FundyAdvertisement.RANDOM.nextInt(32) + 1))));
            }
        }
        super.method_6007();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Damage matching the field_42250 tag is refused at once, so there is no reply, no return
        // hit and no super call.
        if (source.method_48789(class_8103.field_42250)) return false;
        if (!this.method_37908().method_8608() && source.method_5529() instanceof class_1657 player) {
            // nextInt(16) + 1 picks one of hurt1 to hurt16.
            player.method_43496(class_2561.method_43470("<Clippy> ").method_10852(class_2561.method_43471("entity.fundyadvertisement.clippy.hurt" + (FundyAdvertisement.RANDOM.nextInt(16) + 1))));
            // About 40% of player hits trigger the tip and a 6-point return hit from the world's
            // method_48826 source. The original damage still goes to super below in every case.
            if (FundyAdvertisement.RANDOM.nextFloat() > 0.6) {
                FundyAdvertisement.sendTip(player, FundyAdvertisement.id("clippy1"));
                player.method_5643(this.method_37908().method_48963().method_48826(), 6f);
            }
        }
        return super.method_5643(source, amount);
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return class_3417.field_15163;
    }

    @Nullable
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_14959;
    }

    @Nullable
    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15136;
    }
}
