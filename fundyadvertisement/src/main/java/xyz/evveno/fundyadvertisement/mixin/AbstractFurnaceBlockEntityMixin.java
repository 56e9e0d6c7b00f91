/*
 * Adds a heat value to each furnace, stored in FurnaceTempComponent and updated at the end of
 * every furnace tick while the hotFurnaces config is on. Heat climbs by one per tick while the
 * furnace check passes with an item in slot 1, and falls by two otherwise. As heat climbs, the
 * furnace overwrites blocks around it and finally calls the explosion method. Below the input
 * item's minimum heat, field_11989 is pulled down, and listed outputs are swapped for another item
 * once hot enough. The inner mixin exposes heat as a fifth furnace property so property reads and
 * writes reach it.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3545;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.cca.FurnaceTempComponent;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;
import xyz.evveno.fundyadvertisement.registry.FundyBlocks;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

@Mixin(class_2609.class)
public abstract class AbstractFurnaceBlockEntityMixin {
    /**
     * Fallback for the burnTemperatures lookup: a threshold of 400 and the ASH item.
     */
    @Unique
    private static final class_3545<Integer, class_1792> defaultPair = new class_3545<>(400, FundyItems.ASH);

    @Inject(method = "tick", at = @At("TAIL"))
    private static void ads$furnaceTicking(class_1937 world, class_2338 pos, class_2680 state, class_2609 furnace, CallbackInfo ci) {
        // Returning here skips the heat change, the field_11989 penalty and the output swap alike.
        if (!FundyAdvertisementConfig.hotFurnaces.get()) return;
        var component = FurnaceTempComponent.get(furnace);
        if (!furnace.method_11201() || furnace.method_5438(1).method_7960()) {
            if (component.temp > 0) {
                // Cools by 2 per tick, clamped so heat never drops below 0.
                component.temp = Math.max(component.temp - 2, 0);
            }
        } else {
            component.temp++;
            // The interval between effects shrinks as heat rises. At temp 300 the divisor is 17 -
            // 2 = 15, so every 15th tick; from 2400 on it stays at 1, so every tick.
            if (component.temp % Math.max(17 - (component.temp / 150), 1) == 0 && world != null) {
                // Above 2500 each effect tick calls the world explosion method at the furnace
                // position with 6.0 and true.
                if (component.temp > 2500) {
                    world.method_8454(null, null, null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 6.0F, true, class_1937.class_7867.field_40889);
                } else if (component.temp > 200) {
                    // Radius grows by one per 500 heat: at 1200 it is 1200 / 500 + 1 = 3, so each
                    // axis offset is nextInt(7) - 3, from -3 to 3.
                    var radius = (component.temp / 500) + 1;
                    var newPos = pos.method_10069(FundyAdvertisement.RANDOM.nextInt((radius * 2) + 1) - radius, FundyAdvertisement.RANDOM.nextInt((radius * 2) + 1) - radius, FundyAdvertisement.RANDOM.nextInt((radius * 2) + 1) - radius);
                    // A zero offset returns from the whole tick, so that tick also skips the
                    // field_11989 penalty and the output swap below.
                    if (newPos.method_10263() == pos.method_10263() && newPos.method_10264() == pos.method_10264() && newPos.method_10260() == pos.method_10260()) return;
                    var blockState = world.method_8320(newPos);
                    // Air or a block that reports itself replaceable gets the fixed block state;
                    // other blocks change only above 1000 heat.
                    if (blockState.method_26215() || blockState.method_50011()) {
                        world.method_8501(newPos, class_2246.field_10036.method_9564());
                    } else if (component.temp > 1000) {
                        // Above 1000 the bound is at least 1001 / 450 = 2, so nextInt never gets
                        // zero; at 1800 it is 4, and from 2250 it is 5 or more, which reaches the
                        // default case.
                        world.method_8501(newPos, getRandomBurningState(component.temp / 450));
                    }
                }
            }
        }
        // Each input item may have its own minimum in minimumTemperatures, 80 if absent; below it,
        // field_11989 drops by 3 per tick, never below 0.
        if (component.temp < FundyAdvertisement.minimumTemperatures.getOrDefault(furnace.method_5438(0).method_7909(), 80)) {
            furnace.field_11989 = Math.max(furnace.field_11989 - 3, 0);
        }
        var output = furnace.method_5438(2);
        // The swap keeps the output count and happens only once heat is strictly above the pair's
        // threshold.
        if (FundyAdvertisement.burnTemperatures.containsKey(output.method_7909())) {
            var pair = FundyAdvertisement.burnTemperatures.getOrDefault(output.method_7909(), defaultPair);
            if (component.temp > pair.method_15442()) {
                furnace.method_5447(2, new class_1799(pair.method_15441(), output.method_7947()));
            }
        }
    }

    @Unique
    private static class_2680 getRandomBurningState(int max) {
        return switch (FundyAdvertisement.RANDOM.nextInt(max)) {
            case 0 -> FundyBlocks.ASH_BLOCK.method_9564();
            case 1 -> class_2246.field_10172.method_9564();
            case 2 -> class_2246.field_10235.method_9564();
            case 3 -> class_2246.field_10038.method_9564();
            default -> class_2246.field_10164.method_9564();
        };
    }

    /**
     * Targets the furnace's anonymous property delegate; field_17375 is the furnace it belongs to.
     */
    @Mixin(targets = "net/minecraft/block/entity/AbstractFurnaceBlockEntity$1")
    private static class AbstractFurnaceBlockEntity$1Mixin {
        @Shadow @Final class_2609 field_17375;

        // Property index 4 carries the furnace temperature
        @Inject(method = "get", at = @At("HEAD"), cancellable = true)
        private void ads$furnaceTemp(int index, CallbackInfoReturnable<Integer> cir) {
            // Setting the return value at HEAD cancels the call, so vanilla get never handles
            // index 4.
            if (index == 4) {
                var component = FurnaceTempComponent.get(this.field_17375);
                cir.setReturnValue(component.temp);
            }
        }

        @Inject(method = "set", at = @At("HEAD"))
        private void ads$furnaceTemp(int index, int value, CallbackInfo ci) {
            // Not cancellable, so vanilla set still runs after the heat is written.
            if (index == 4) {
                var component = FurnaceTempComponent.get(this.field_17375);
                component.temp = value;
            }
        }

        @Inject(method = "size", at = @At("RETURN"), cancellable = true)
        private void ads$bigger(CallbackInfoReturnable<Integer> cir) {
            // Reports one more property than vanilla so index 4 lies inside the counted range.
            cir.setReturnValue(cir.getReturnValueI() + 1);
        }
    }
}
