/*
 * Hooks the end of onKey so that, after each key event, field_1842 is forced back to false unless
 * field_1724 exists with field_7477 set.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardMixin {
    @Shadow
    @Final
    private class_310 field_1678;

    @Inject(method = "onKey", at = @At("TAIL"))
    private void ads$alwaysHud(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        // The null check comes first, so a missing field_1724 also resets the flag instead of
        // throwing on method_31549.
        if (this.field_1678.field_1724 == null || !this.field_1678.field_1724.method_31549().field_7477) {
            this.field_1678.field_1690.field_1842 = false;
        }
    }
}
