package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3545;
import net.minecraft.class_5819;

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

/**
 * Adds a temperature to furnaces. It rises while burning with a non-empty slot 1 and falls by 2
 * per call otherwise.
 */
@Mixin(class_2609.class)
public abstract class AbstractFurnaceBlockEntityMixin {
    @Unique
    private static final class_5819 random = class_5819.method_43050();
    @Unique
    private static final class_3545<Integer, class_1792> defaultPair = new class_3545<>(400, FundyItems.ASH);

    @Inject(method = "tick", at = @At("TAIL"))
    private static void ads$furnaceTicking(class_1937 world, class_2338 pos, class_2680 state, class_2609 blockEntity, CallbackInfo ci) {
        if (!FundyAdvertisementConfig.hotFurnaces.get()) return;
        var component = FurnaceTempComponent.get(blockEntity);
        if (blockEntity.method_11201() && !blockEntity.method_5438(1).method_7960()) {
            component.temp++;
            // The interval shrinks as the furnace heats up: 17 - temp/150. At 300 an event fires
            // every 15th call, at 1500 every 7th, and at 2400 on every call.
            if (component.temp % (17 - (component.temp / 150)) == 0 && world != null) {
                // Above 2500 the event becomes method_8454 at the furnace with strength 6.0F,
                // instead of block placement.
                if (component.temp > 2500) {
                    world.method_8454(null, null, null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 6.0F, true, class_1937.class_7867.field_40889);
                } else if (component.temp > 200) {
                    // Radius grows by one every 500 degrees: 201 to 499 gives 1, 500 to 999 gives
                    // 2, and 1000 to 1499 gives 3. Each axis is offset in [-radius, radius].
                    int radius = component.temp / 500 + 1;
                    class_2338 newPos = pos.method_10069(random.method_43048(radius * 2 + 1) - radius, random.method_43048(radius * 2 + 1) - radius, random.method_43048(radius * 2 + 1) - radius);
                    // A zero offset returns early, which also skips the cook-speed and output
                    // checks below for this call.
                    if (newPos.method_10263() == pos.method_10263() && newPos.method_10264() == pos.method_10264() && newPos.method_10260() == pos.method_10260()) {
                        return;
                    }
                    var blockState = world.method_8320(newPos);
                    if (blockState.method_26215() || blockState.method_50011()) {
                        world.method_8501(newPos, class_2246.field_10036.method_9564());
                    } else if (component.temp > 1000) {
                        // Non-empty blocks are replaced only above 1000. At 1350 the max is 3, so
                        // only cases 0 to 2 can occur.
                        world.method_8501(newPos, getRandomBurningState(component.temp / 450));
                    }
                }
            }
        } else {
            if (component.temp > 0) {
                component.temp = Math.max(component.temp - 2, 0);
            }
        }
        // Items with no entry need 80. Below the minimum, field_11989 drops by 3 per call and
        // never goes under 0.
        int minimum = FundyAdvertisement.minimumTemperatures.getOrDefault(blockEntity.method_5438(0).method_7909(), 80);
        if (component.temp < minimum) {
            blockEntity.field_11989 = Math.max(blockEntity.field_11989 - 3, 0);
        }
        var output = blockEntity.method_5438(2);
        // When the output is over its threshold, it becomes the paired item and keeps the same
        // count. defaultPair is reached only after containsKey has passed.
        if (FundyAdvertisement.burnTemperatures.containsKey(output.method_7909())) {
            var pair = FundyAdvertisement.burnTemperatures.getOrDefault(output.method_7909(), defaultPair);
            if (component.temp > pair.method_15442()) {
                blockEntity.method_5447(2, new class_1799(pair.method_15441(), output.method_7947()));
            }
        }
    }

    @Unique
    private static class_2680 getRandomBurningState(int max) {
        var randomInt = random.method_43048(max);
        return switch (randomInt) {
            case 0 -> FundyBlocks.ASH_BLOCK.method_9564();
            case 1 -> class_2246.field_10172.method_9564();
            case 2 -> class_2246.field_10235.method_9564();
            case 3 -> class_2246.field_10038.method_9564();
            default -> class_2246.field_10164.method_9564();
        };
    }

    /**
     * Exposes the temperature through the property delegate, so the screen can read it at index 4.
     */
    @Mixin(targets = "net/minecraft/block/entity/AbstractFurnaceBlockEntity$1")
    private static class AbstractFurnaceBlockEntity$1Mixin {
        @Shadow
        @Final
        class_2609 field_17375;

        // Property index 4 carries the furnace temperature
        @Inject(method = "get", at = @At("HEAD"), cancellable = true)
        private void ads$furnaceTemp(int index, CallbackInfoReturnable<Integer> cir) {
            if (index == 4) {
                var component = FurnaceTempComponent.get(field_17375);
                cir.setReturnValue(component.temp);
            }
        }

        @Inject(method = "set", at = @At("HEAD"), cancellable = true)
        private void ads$furnaceTemp(int index, int value, CallbackInfo ci) {
            // This does not cancel, so the original set still runs for index 4 after the
            // temperature has been stored.
            if (index == 4) {
                var component = FurnaceTempComponent.get(field_17375);
                component.temp = value;
            }
        }

        @Inject(method = "size", at = @At("RETURN"), cancellable = true)
        private void ads$bigger(CallbackInfoReturnable<Integer> cir) {
            // Reports one more property than the original, so index 4 is within size.
            cir.setReturnValue(cir.getReturnValueI() + 1);
        }
    }
}
