/*
 * Injects a callback at the end of the target's joinWorld method; its body is empty, so joining a
 * world runs no extra logic from here.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_310;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MinecraftClientMixin {
    @Inject(method = "joinWorld", at = @At("TAIL"))
    public void joinWorld(class_638 world, CallbackInfo ci) {
    }
}
