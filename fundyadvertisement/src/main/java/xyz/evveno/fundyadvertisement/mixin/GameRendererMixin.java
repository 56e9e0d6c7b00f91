/*
 * Hooks the start of renderHand, cancellably, and checks whether the client's current screen, read
 * through the shadowed field_4015, is a SplinterScreen.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.client.SplinterScreen;

@Mixin(class_757.class)
public class GameRendererMixin {
    /**
     * Shadow of the renderer's final class_310 field; its field_1755 is the screen tested in
     * ads$hand.
     */
    @Shadow @Final class_310 field_4015;

    @Inject(method = "renderHand", at = @At("HEAD"), cancellable = true)
    private void ads$hand(class_4587 matrices, class_4184 camera, float tickDelta, CallbackInfo ci) {
        if (this.field_4015.field_1755 instanceof SplinterScreen splinterScreen) {

        }
    }
}
