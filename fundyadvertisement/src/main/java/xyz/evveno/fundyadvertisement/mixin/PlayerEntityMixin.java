/*
 * Adds three tip triggers, each sending through FundyAdvertisement.sendTip: before the setHealth
 * call in applyDamage, before the HungerManager update in tick, and at the start of onKilledOther.
 * Extending class_1309 lets inherited methods such as method_6118 be called directly.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {
    @Shadow
    protected class_1702 field_7493;

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "applyDamage", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;setHealth(F)V"))
    private void ads$sample(class_1282 source, float amount, CallbackInfo ci) {
        // Skipped when method_37908().field_9236 is true; otherwise any one of the four class_1304
        // slots returning a stack with method_7960 true is enough to send.
        if (!this.method_37908().field_9236 && (this.method_6118(class_1304.field_6169).method_7960() || this.method_6118(class_1304.field_6174).method_7960() || this.method_6118(class_1304.field_6172).method_7960() || this.method_6118(class_1304.field_6166).method_7960())) {
            FundyAdvertisement.sendTip(this, FundyAdvertisement.id("sample"));
        }
    }

    @Inject(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/HungerManager;update(Lnet/minecraft/entity/player/PlayerEntity;)V"))
    private void ads$starving(CallbackInfo ci) {
        // Checked every tick, so the tip repeats each tick while method_7586 stays below
        // method_35217.
        if (this.field_7493.method_7586() < this.field_7493.method_35217()) {
            FundyAdvertisement.sendTip(this, FundyAdvertisement.id("starving"));
        }
    }

    @Inject(method = "onKilledOther", at = @At("HEAD"))
    private void ads$rare(class_3218 world, class_1309 other, CallbackInfoReturnable<Boolean> cir) {
        // The bound draws a fresh nextInt(3) on each check, so i=0 and i=1 always pass, i=2 needs
        // a draw of 1 or 2 and i=3 needs 2, giving two to four tips.
        for (int i = 0; i < 2 + FundyAdvertisement.RANDOM.nextInt(3); i++) {
            FundyAdvertisement.sendTip(this, FundyAdvertisement.id("raredrops"));
        }
    }
}
