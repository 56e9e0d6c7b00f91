/*
 * At the end of tickMovement on the targeted golem class, when method_8608 returns false, spawns a
 * StrawGolemEntity at the golem's position and rotation and then removes the original.
 * StrawGolemEntity instances are excluded, so a replacement is never swapped again on its own
 * later ticks.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.entities.StrawGolemEntity;
import xyz.evveno.fundyadvertisement.registry.FundyEntities;

@Mixin(class_1439.class)
public abstract class IronGolemEntityMixin extends class_1309 {
    protected IronGolemEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Replaces every iron golem with a straw golem at the same position
    @Inject(method = "tickMovement", at = @At("TAIL"))
    private void ads$wheat(CallbackInfo ci){
        // The cast goes through Object because the mixin's declared type is not class_1439 at
        // compile time.
        class_1439 golem = (class_1439) (Object) this;
        if (!method_37908().method_8608() && !(golem instanceof StrawGolemEntity)){
            StrawGolemEntity strawGolem = FundyEntities.STRAW_GOLEM.method_5883(method_37908());
            // If method_5883 returns null, the original golem stays and the check repeats on its
            // next tickMovement call.
            if(strawGolem != null) {
                strawGolem.method_5808(method_23317(), method_23318(), method_23321(), method_36454(), method_36455());
                method_37908().method_8649(strawGolem);
                // Removal comes after spawning, so the original is discarded only once a
                // replacement has been added.
                method_31472();
            }
        }
    }

}
