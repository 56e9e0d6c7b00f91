/*
 * Hooks every return point of the static isBedWorking check and replaces its result with the
 * negation, so any world where it reported true now reports false, and the reverse.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2244.class)
public class BedBlockMixin {
    @Inject(method = "isBedWorking", at = @At("RETURN"), cancellable = true)
    private static void ads$invert(class_1937 world, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(!cir.getReturnValue());
    }
}
