/*
 * After each scheduledTick, spawns a falling copy of the block at pos via class_1540.method_40005
 * when the fallingLeaves config is on, method_42311 accepts the state and the block below passes
 * canFallThrough.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1540;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

@Mixin(class_2397.class)
public abstract class LeavesBlockMixin {
    @Shadow
    protected abstract boolean method_42311(class_2680 state);

    @Inject(method = "scheduledTick", at = @At("TAIL"))
    private void ads$fallingLeaves(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        // Short-circuiting means the block below is only read once the config and method_42311
        // pass; the last test keeps pos.method_10264 at or above world.method_31607.
        if (FundyAdvertisementConfig.fallingLeaves.get() && this.method_42311(state) && canFallThrough(world.method_8320(pos.method_10074())) && pos.method_10264() >= world.method_31607()) {
            class_1540.method_40005(world, pos, state);
        }
    }

    @Unique
    private static boolean canFallThrough(class_2680 state) {
        // True when any one of the four checks on the state below holds.
        return state.method_26215() || state.method_26164(class_3481.field_21952) || state.method_51176() || state.method_45474();
    }
}
