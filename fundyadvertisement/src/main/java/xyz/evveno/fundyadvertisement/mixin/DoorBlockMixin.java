/*
 * Wraps the block-state write in door use. With twistingDoors on, the server writes the door with
 * three randomised properties instead of the state vanilla built, and the client writes nothing.
 */
package xyz.evveno.fundyadvertisement.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.ArrayList;
import java.util.Arrays;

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
    @WrapOperation(method = "onUse", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;setBlockState(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;I)Z"))
    private boolean ads$flipDoor(class_1937 instance, class_2338 pos, class_2680 state, int flags, Operation<Boolean> original) {
        if (!FundyAdvertisementConfig.twistingDoors.get()) {
            return original.call(instance, pos, state, flags);
        }
        // On the client the write is skipped and false is returned.
        if (instance.method_8608()) {
            return false;
        }
        var directions = new ArrayList<>(Arrays.asList(class_2350.field_11041));
        // One property gets a random boolean, one a coin flip between two values and one a uniform
        // pick from the direction array; the position and flags pass through unchanged.
        return original.call(instance, pos, state.method_11657(class_2323.field_10945, FundyAdvertisement.RANDOM.nextBoolean())
                .method_11657(class_2323.field_10941, FundyAdvertisement.RANDOM.nextBoolean() ? class_2750.field_12588 : class_2750.field_12586)
                .method_11657(class_2323.field_10938, directions.get(FundyAdvertisement.RANDOM.nextInt(directions.size()))), flags);
    }
}
