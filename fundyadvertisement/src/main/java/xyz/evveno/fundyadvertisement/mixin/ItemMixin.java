/*
 * Runs at the head of inventoryTick for items. When method_8608 returns false, the holyBuckets
 * option is on and the holder is a class_1657, it gives a field_8705 or field_8187 stack a
 * 1-in-200 chance per call to be emptied and replaced in the holder's method_31548 by
 * LEAKY_WATER_BUCKET or LEAKY_LAVA_BUCKET stacks with the same count.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

@Mixin(class_1792.class)
public class ItemMixin {
    // Water and lava buckets occasionally turn into leaky ones
    @Inject(method = "inventoryTick", at = @At("HEAD"))
    private void ads$leakyBuckets(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected, CallbackInfo ci) {
        if (!world.method_8608() && FundyAdvertisementConfig.holyBuckets.get() && entity instanceof class_1657 player) {
            // nextInt(200) == 0 is a 1 in 200 chance. The lava roll happens only when the stack is
            // not field_8705, so each call rolls at most once.
            if (stack.method_31574(class_1802.field_8705) && FundyAdvertisement.RANDOM.nextInt(200) == 0) {
                // The count is captured first because the next line hands the stack's full count
                // to method_7934, and the replacement must reuse the original count.
                var count = stack.method_7947();
                stack.method_7934(stack.method_7947());
                player.method_31548().method_7394(new class_1799(FundyItems.LEAKY_WATER_BUCKET, count));
            } else if (stack.method_31574(class_1802.field_8187) && FundyAdvertisement.RANDOM.nextInt(200) == 0) {
                // The same capture-then-replace order applies here for the lava variant.
                var count = stack.method_7947();
                stack.method_7934(stack.method_7947());
                player.method_31548().method_7394(new class_1799(FundyItems.LEAKY_LAVA_BUCKET, count));
            }
        }
    }
}
