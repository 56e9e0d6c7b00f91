package xyz.evveno.fundyadvertisement.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    @Shadow
    protected class_1799 field_6277;

    @Shadow
    public abstract class_1268 method_6058();

    @Shadow
    public abstract float method_6032();

    /**
     * Exists only so the mixin compiles against class_1297; inherited calls like method_5673 and
     * method_5783 need that superclass.
     */
    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Replaces the damageShield call inside damage: either the burnt-shield branch runs or the
     * original call does, never both.
     */
    @WrapOperation(method = "damage", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;damageShield(F)V"))
    private void ads$damageShield(class_1309 entity, float amount, Operation<Void> operation, class_1282 source) {
        // All conditions must hold: config on, a class_1657, a source with either tag, and
        // field_6277 holding class_1802.field_8255. Otherwise vanilla shield damage applies.
        if (FundyAdvertisementConfig.burntShields.get() && entity instanceof class_1657 && (source.method_48789(class_8103.field_42246) || source.method_48789(class_8103.field_42259)) && this.field_6277.method_31574(class_1802.field_8255)) {
            // The slot follows method_6058, so the replacement goes into the slot that matches it.
            this.method_5673(this.method_6058() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, FundyItems.BURNT_SHIELD.method_7854());
            FundyAdvertisement.STORE.maybeGet(entity).ifPresent(StoreComponent::unlockNetheriteShield);
            // Cleared after the swap so the old stack is no longer treated as the one in use.
            this.field_6277 = class_1799.field_8037;
            // nextFloat is in [0, 1), so pitch ranges from 0.8 up to just under 1.2.
            this.method_5783(class_3417.field_15239, 0.8F, 0.8F + FundyAdvertisement.RANDOM.nextFloat() * 0.4F);
            this.method_5783(class_3417.field_15013, 0.8F, 0.8F + FundyAdvertisement.RANDOM.nextFloat() * 0.4F);
        } else {
            operation.call(entity, amount);
        }
    }

    /**
     * HEAD and cancellable: with the burnt shield in field_6277, isBlocking returns false and its
     * body is skipped.
     */
    @Inject(method = "isBlocking", at = @At("HEAD"), cancellable = true)
    private void ads$brokenShield(CallbackInfoReturnable<Boolean> cir) {
        if (this.field_6277.method_31574(FundyItems.BURNT_SHIELD)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "setHealth", at = @At("HEAD"))
    private void ads$sample(float health, CallbackInfo ci) {
        // Read at HEAD, method_6032 still gives the old value, so this fires only on crossing 16,
        // e.g. 17 to 15, not 15 to 14.
        if (this.method_6032() >= 16 && health < 16) {
            FundyAdvertisement.sendTip(this, FundyAdvertisement.id("apples"));
        }
    }
}
