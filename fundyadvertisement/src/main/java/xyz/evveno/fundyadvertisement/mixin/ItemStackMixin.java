/*
 * Hooks the head of postMine on item stacks and, when method_8608 returns false, reacts to the
 * mined block state. A state in field_15475 or field_15503 mined with an item that is not a
 * class_1743 sends an empty splinter packet to the miner when the splinters option is on. A state
 * in field_28988 always sends the skipmining3 tip, and one in field_25806 sends it one time in
 * eight.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {
    /**
     * Shadow declarations let the mixin call the stack's own methods through this; the checks
     * below use method_7909.
     */
    @Shadow public abstract boolean method_7960();

    @Shadow public abstract class_1792 method_7909();

    @Inject(method = "postMine", at = @At("HEAD"))
    private void ads$mined(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner, CallbackInfo ci) {
        if(!world.method_8608()) {
            // Breaking wood without an axe gives splinters
            if ((state.method_26164(class_3481.field_15475) || state.method_26164(class_3481.field_15503)) && !(this.method_7909() instanceof class_1743) && FundyAdvertisementConfig.splinters.get()) {
                // The miner must be a class_3222 here, or the cast throws ClassCastException.
                ServerPlayNetworking.send((class_3222) miner, FundyAdvertisement.id("splinter"), PacketByteBufs.empty());
            }
            // This check and the next are independent, so a state in both tags can send the tip
            // twice for one block.
            if (state.method_26164(class_3481.field_28988)) {
                FundyAdvertisement.sendTip(miner, FundyAdvertisement.id("skipmining3"));
            }
            // Because && short-circuits, the 1 in 8 roll from nextInt(8) == 0 happens only for
            // states in field_25806.
            if (state.method_26164(class_3481.field_25806) && FundyAdvertisement.RANDOM.nextInt(8) == 0) {
                FundyAdvertisement.sendTip(miner, FundyAdvertisement.id("skipmining3"));
            }
        }
    }
}
