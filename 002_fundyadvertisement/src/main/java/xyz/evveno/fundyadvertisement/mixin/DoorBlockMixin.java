package xyz.evveno.fundyadvertisement.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2750;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

@Mixin(class_2323.class)
public class DoorBlockMixin {
    /**
     * With twistingDoors on, the state that onUse writes is replaced with random values for
     * field_10945, field_10941 and field_10938. The client returns false without writing, so the
     * placed state comes only from the server's roll.
     */
    @WrapOperation(method = "onUse", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;setBlockState(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;I)Z"))
    private boolean ads$flipDoor(class_1937 instance, class_2338 pos, class_2680 state, int flags, Operation<Boolean> original) {
        if (FundyAdvertisementConfig.twistingDoors.get()) {
            if (instance.method_8608()) {
                return false;
            }
            state = state.method_11657(class_2323.field_10945, FundyAdvertisement.RANDOM.nextBoolean());
            // Each of the two class_2750 values is picked with even odds.
            state = state.method_11657(class_2323.field_10941, FundyAdvertisement.RANDOM.nextBoolean() ? class_2750.field_12588 : class_2750.field_12586);
            state = state.method_11657(class_2323.field_10938, class_2350.class_2353.field_11062.method_10183(instance.field_9229));
            return original.call(instance, pos, state, flags);
        }
        return original.call(instance, pos, state, flags);
    }
}
