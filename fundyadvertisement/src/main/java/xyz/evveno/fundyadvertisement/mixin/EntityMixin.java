/*
 * Adds two hooks to every entity, using shadowed members for air, removal, position and rotation.
 * Lowering air below 200 sends a breathing tip. An enderman that starts riding spawns a pirate
 * enderman at its place and rotation, then removes both itself and the mount.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1560;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.registry.FundyEntities;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Shadow private class_1937 field_6002;

    @Shadow public abstract int method_5669();

    @Shadow public abstract void method_31472();

    @Shadow public abstract double method_23317();

    @Shadow public abstract double method_23318();

    @Shadow public abstract double method_23321();

    @Shadow public abstract float method_36454();

    @Shadow public abstract float method_36455();

    @Inject(method = "setAir", at = @At("HEAD"))
    private void ads$airAd(int air, CallbackInfo ci) {
        // Runs at HEAD, so method_5669 still returns the old air: 200 to 199 sends the tip, while
        // 199 to 150 does not, so it fires once per crossing.
        if (this.method_5669() >= 200 && air < 200) {
            FundyAdvertisement.sendTip((class_1297) (Object) this, FundyAdvertisement.id("breathing"));
        }
    }

    // An enderman that tries to ride something is replaced by a pirate enderman, and both are removed
    @Inject(method = "startRiding(Lnet/minecraft/entity/Entity;)Z", at = @At("HEAD"), cancellable = true)
    private void ads$piracy(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        var current = (class_1297)(Object)this;
        if (current instanceof class_1560) {
            var pirate = FundyEntities.PIRATE_ENDERMAN.method_5883(field_6002);
            // If creation fails, nothing is cancelled and vanilla riding goes ahead.
            if (pirate != null) {
                pirate.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), this.method_36454(), this.method_36455());
                field_6002.method_8649(pirate);
                // Removes this enderman, then the entity it tried to ride.
                method_31472();
                entity.method_31472();
                // Returning false at HEAD cancels vanilla riding, so no mount is set.
                cir.setReturnValue(false);
            }
        }
    }
}
