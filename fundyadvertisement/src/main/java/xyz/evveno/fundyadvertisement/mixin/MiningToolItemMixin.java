/*
 * Stores the material handed to the target's constructor in an added field, then at the end of
 * each postMine call sends the miner the diamondtools tip when that material is
 * class_1834.field_8922. The constructor hook runs at the TAIL of <init>, so the field is set
 * before any postMine call on that instance can read it.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_6862;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

@Mixin(class_1766.class)
public class MiningToolItemMixin {
    /**
     * Null until the constructor hook runs; kept per instance because postMine gets no material
     * argument.
     */
    @Unique
    private class_1832 material;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void ads$material(float attackDamage, float attackSpeed, class_1832 material, class_6862<class_2248> effectiveBlocks, class_1792.class_1793 settings, CallbackInfo ci) {
        this.material = material;
    }

    @Inject(method = "postMine", at = @At("TAIL"))
    private void ads$badWood(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner, CallbackInfoReturnable<Boolean> cir) {
        // Compared with ==, so only that exact instance matches; any other material, or null,
        // sends nothing.
        if (this.material == class_1834.field_8922) {
            FundyAdvertisement.sendTip(miner, FundyAdvertisement.id("diamondtools"));
        }
    }
}
