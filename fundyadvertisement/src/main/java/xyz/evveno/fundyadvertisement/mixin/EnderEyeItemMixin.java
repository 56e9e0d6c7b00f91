/*
 * Gives using the item on a class_2246.field_10398 block whose field_10958 property is false a
 * chance to shatter instead of running the vanilla use. A shatter drops eight ENDER_EYE_SHARD
 * items, plays a sound, fires world event 2003, takes one from the used stack and returns
 * class_1269.field_5812.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1777;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2333;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

@Mixin(class_1777.class)
public class EnderEyeItemMixin {
    @Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
    private void ads$cracked(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        var world = context.method_8045();
        // Acts only when world.field_9236 is false; otherwise the vanilla use runs unchanged.
        if (!world.field_9236) {
            var blockPos = context.method_8037();
            var blockState = world.method_8320(blockPos);
            if (blockState.method_27852(class_2246.field_10398) && !blockState.method_11654(class_2333.field_10958)) {
                // nextFloat is in [0, 1), so this passes about 55% of the time; in the other 45%
                // the vanilla use continues.
                if (FundyAdvertisement.RANDOM.nextFloat() > 0.45F) {
                    var pos = context.method_17698();
                    for (int i = 0; i < 8; ++i) {
                        // Each shard gets horizontal velocity nextDouble * 1.2 - 0.6, which falls
                        // in [-0.6, 0.6) (0.5 gives 0.0), plus a fixed upward 0.4.
                        var itemEntity = new class_1542(world, pos.field_1352, pos.field_1351, pos.field_1350, FundyItems.ENDER_EYE_SHARD.method_7854(), FundyAdvertisement.RANDOM.nextDouble() * 1.2 - 0.6, 0.4, FundyAdvertisement.RANDOM.nextDouble() * 1.2 - 0.6);
                        itemEntity.method_6982(40);
                        world.method_8649(itemEntity);
                    }
                    world.method_43128(null, pos.method_10216(), pos.method_10214(), pos.method_10215(), class_3417.field_14917, class_3419.field_15248, 1.0F, 1.0F);
                    // end portal frame fill effect
                    world.method_20290(2003, context.method_8037(), 0);
                    context.method_8041().method_7934(1);
                    cir.setReturnValue(class_1269.field_5812);
                }
            }
        }
    }
}
