/*
 * Holds back a chest while the heavyChests option is on and the HEAVY_CHEST component of its
 * class_2595 block entity reports it closed. Each such use calls tryOpen and ends onUse with
 * class_1269.field_5812, so the vanilla handling never runs for that click. Once isOpen is true,
 * or the option is off, or the block entity is another type, onUse continues as usual.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.cca.HeavyChestComponent;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

@Mixin(class_2281.class)
public class ChestBlockMixin {
    @Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
    private void ads$cantOpen(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        if (FundyAdvertisementConfig.heavyChests.get() && world.method_8321(pos) instanceof class_2595 chest) {
            HeavyChestComponent component = chest.getComponent(FundyAdvertisement.HEAVY_CHEST);
            // Each held-back click makes one tryOpen call; whether that opens the chest is up to
            // HeavyChestComponent.
            if (!component.isOpen()) {
                component.tryOpen();
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }
}
