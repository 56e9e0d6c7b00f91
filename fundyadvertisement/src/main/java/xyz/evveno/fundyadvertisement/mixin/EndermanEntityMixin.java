/*
 * Replaces a young enderman in the class_1937.field_25181 world with a PIRATE_ENDERMAN. At the end
 * of tickMovement, while field_6012 is at most 8, it creates the new entity, copies position and
 * rotation, spawns it and calls method_31472 on itself.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1560;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.registry.FundyEntities;

@Mixin(class_1560.class)
public class EndermanEntityMixin extends class_1308 {
    /**
     * Present only so the class compiles against class_1308; Mixin never calls a mixin's
     * constructor.
     */
    protected EndermanEntityMixin(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "tickMovement", at = @At("TAIL"))
    private void ads$boatedWithTheSauce(CallbackInfo ci) {
        if (this.field_6012 <= 8 && this.method_37908().method_27983() == class_1937.field_25181) {
            var entity = FundyEntities.PIRATE_ENDERMAN.method_5883(this.method_37908());
            // If method_5883 returns null, nothing is spawned and the enderman stays.
            if (entity != null) {
                entity.method_5808(this.method_23317(), this.method_23318(), this.method_23321(), this.method_36454(), this.method_36455());
                this.method_37908().method_8649(entity);
                method_31472();
            }
        }
    }
}
