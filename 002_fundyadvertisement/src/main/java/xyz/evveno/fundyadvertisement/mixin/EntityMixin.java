package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1560;
import net.minecraft.class_1937;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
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
    @Shadow @Final protected class_5819 field_5974;
    @Shadow private class_1937 field_6002;

    @Shadow public abstract int method_5669();

    @Shadow public abstract void method_31472();

    @Shadow public abstract double method_23317();

    @Shadow public abstract double method_23318();

    @Shadow public abstract double method_23321();

    @Shadow public abstract float method_36454();

    @Shadow public abstract float method_36455();

    /**
     * Reads the old value from method_5669 before the write, so the tip fires only when air
     * crosses below 200. For example, 200→199 sends it, but 199→198 does not. Going back to 200 or
     * more rearms it.
     */
    @Inject(method = "setAir", at = @At("HEAD"))
    private void ads$airAd(int air, CallbackInfo ci) {
        if (this.method_5669() >= 200 && air < 200) {
            FundyAdvertisement.sendTip((class_1297) (Object) this, FundyAdvertisement.id("breathing"));
        }
    }

    /**
     * Any class_1560 that tries to ride is replaced by a PIRATE_ENDERMAN at its position and
     * rotation. Both this entity and the vehicle get method_31472, and riding reports false. If
     * method_5883 returns null, vanilla startRiding proceeds.
     */
    @Inject(method = "startRiding(Lnet/minecraft/entity/Entity;)Z", at = @At("HEAD"), cancellable = true)
    private void ads$piracy(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        var self = (class_1297) (Object) this;
        if (self instanceof class_1560) {
            var pirate = FundyEntities.PIRATE_ENDERMAN.method_5883(field_6002);
            if (pirate != null) {
                pirate.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), this.method_36454(), this.method_36455());
                field_6002.method_8649(pirate);
                method_31472();
                entity.method_31472();
                cir.setReturnValue(false);
            }
        }
    }
}
