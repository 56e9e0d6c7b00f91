/*
 * Adds a small straw golem built from a T of blocks matching class_2246.field_10359: a head cell
 * matched by field_10751 on the centre of a row of three, one more block under the centre, and air
 * in the corners. Spawning checks this pattern before vanilla. On a match it creates the entity,
 * shrinks it through Pehkui scale types, places it with the block's shared spawn helper and
 * cancels vanilla. The dispenser check uses the same shape with the head cell left open. Both
 * patterns are built on first use and cached per block instance.
 */
package xyz.evveno.fundyadvertisement.mixin;

import java.util.function.Predicate;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2694;
import net.minecraft.class_2697;
import net.minecraft.class_2700;
import net.minecraft.class_2715;
import net.minecraft.class_4538;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.api.ScaleTypes;

import xyz.evveno.fundyadvertisement.registry.FundyEntities;

@Mixin(class_2276.class)
public abstract class CarvedPumpkinBlockMixin {
    @Shadow @Final private static Predicate<class_2680> field_10751;
    @Unique
    private @Nullable class_2700 hayGolemDispenserPattern;
    @Unique
    private @Nullable class_2700 hayGolemPattern;

    @Inject(method = "trySpawnEntity", at = @At("HEAD"), cancellable = true)
    private void ads$trySpawn(class_1937 world, class_2338 pos, CallbackInfo ci) {
        var result = this.getHayGolemPattern().method_11708(world, pos);
        if (result != null) {
            var hayGolemEntity = FundyEntities.STRAW_GOLEM.method_5883(world);
            // Vanilla spawning is cancelled on a pattern match even when the entity could not be
            // created.
            if (hayGolemEntity != null) {
                var base = ScaleTypes.BASE.getScaleData(hayGolemEntity);
                // Scales set: base 0.35, attack 0.5 and health 0.5 of normal.
                base.setTargetScale(0.35f);
                var attack = ScaleTypes.ATTACK.getScaleData(hayGolemEntity);
                attack.setTargetScale(0.5f);
                var health = ScaleTypes.HEALTH.getScaleData(hayGolemEntity);
                health.setTargetScale(0.5f);
                // The spawn position is the pattern cell at (0, 2, 0).
                class_2276.method_45455(world, result, hayGolemEntity, result.method_11717(0, 2, 0).method_11683());
            }
            ci.cancel();
        }
    }

    @Inject(method = "canDispense", at = @At("HEAD"), cancellable = true)
    private void ads$tryPlace(class_4538 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (this.getHayGolemDispenserPattern().method_11708(world, pos) != null) {
            // Only a match forces true; otherwise vanilla decides.
            cir.setReturnValue(true);
        }
    }

    @Unique
    private class_2700 getHayGolemDispenserPattern() {
        if (this.hayGolemDispenserPattern == null) {
            // The space gets no predicate and matches any block, leaving the head cell open; '~'
            // cells must be air.
            this.hayGolemDispenserPattern = class_2697.method_11701()
                    .method_11702("~ ~", "###", "~#~")
                    .method_11700('#', class_2694.method_11678(class_2715.method_11758(class_2246.field_10359)))
                    .method_11700('~', cachedBlock -> cachedBlock.method_11681().method_26215())
                    .method_11704();
        }
        return this.hayGolemDispenserPattern;
    }

    @Unique
    private class_2700 getHayGolemPattern() {
        if (this.hayGolemPattern == null) {
            // Rows read top to bottom: head above the middle of three '#' cells, one '#' under the
            // centre, and air in the four corners.
            this.hayGolemPattern = class_2697.method_11701()
                    .method_11702("~^~", "###", "~#~")
                    .method_11700('^', class_2694.method_11678(field_10751))
                    .method_11700('#', class_2694.method_11678(class_2715.method_11758(class_2246.field_10359)))
                    .method_11700('~', cachedBlock -> cachedBlock.method_11681().method_26215())
                    .method_11704();
        }
        return this.hayGolemPattern;
    }
}
