package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1720;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1720.class)
public abstract class AbstractFurnaceScreenHandlerMixin {
    // The client's property copy gets room for index 4, the furnace temperature
    @ModifyArg(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/screen/ArrayPropertyDelegate;<init>(I)V"))
    private static int ads$furnaceTemp(int size) {
        return size + 1;
    }
}
