/*
 * Adds shield, health and effect rules for living entities. A player blocking with a plain shield
 * against either of two damage tags gets a burnt shield instead, and a burnt shield can never
 * block. A drop in health to below 16 sends the apples tip, and one status effect type is turned
 * into the concealment effect for players.
 */
package xyz.evveno.fundyadvertisement.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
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
    /**
     * The shield checks treat this shadowed stack as the item in use; clearing it ends the block.
     */
    @Shadow protected class_1799 field_6277;
    @Shadow public abstract class_1268 method_6058();
    @Shadow public abstract float method_6032();

    public LivingEntityMixin(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Fire and explosions burn a blocking player's shield instead of damaging it
    @WrapOperation(method = "damage", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;damageShield(F)V"))
    private void ads$damageShield(class_1309 instance, float amount, Operation<Void> operation, class_1282 source) {
        // All four must hold: the burntShields option is on, the entity is a player, the source
        // carries one of the two tags, and the stack in use is class_1802.field_8255.
        if (FundyAdvertisementConfig.burntShields.get() && (instance instanceof class_1657) && (source.method_48789(class_8103.field_42246) || source.method_48789(class_8103.field_42259)) && (this.field_6277.method_31574(class_1802.field_8255))) {
            // The burnt shield goes into the hand reported by method_6058: the main-hand slot for
            // class_1268.field_5808, otherwise the off-hand slot.
            this.method_5673(this.method_6058() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, FundyItems.BURNT_SHIELD.method_7854());
            // Entities without a store component are skipped by maybeGet.
            FundyAdvertisement.STORE.maybeGet(instance).ifPresent(StoreComponent::unlockNetheriteShield);
            // Clearing the stack in use after the swap keeps it from still pointing at the old
            // shield.
            this.field_6277 = class_1799.field_8037;
            // Both sounds use volume 0.8 and a random pitch between 0.8 and 1.2.
            this.method_5783(class_3417.field_15239, 0.8F, 0.8F + FundyAdvertisement.RANDOM.nextFloat() * 0.4F);
            this.method_5783(class_3417.field_15013, 0.8F, 0.8F + FundyAdvertisement.RANDOM.nextFloat() * 0.4F);
        } else operation.call(instance, amount);
    }

    @Inject(method = "isBlocking", at = @At("HEAD"), cancellable = true)
    private void ads$brokenShield(CallbackInfoReturnable<Boolean> cir) {
        // A burnt shield held up is forced to report not blocking, so it gives no protection.
        if (this.field_6277.method_31574(FundyItems.BURNT_SHIELD)) cir.setReturnValue(false);
    }

    @Inject(method = "setHealth", at = @At("HEAD"))
    private void ads$sample(float health, CallbackInfo ci) {
        // Fires only on the crossing: health 18 set to 14 sends the tip, while 14 set to 10 does
        // not.
        if ((this.method_6032() >= 16) && (health < 16)) FundyAdvertisement.sendTip(this, FundyAdvertisement.id("apples"));
    }

    @Inject(method = "addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;Lnet/minecraft/entity/Entity;)Z", at = @At("HEAD"), cancellable = true)
    private void ads$invisNot(class_1293 effect, class_1297 source, CallbackInfoReturnable<Boolean> cir) {
        var entity = (class_1309) (Object) this;
        // For players, an effect of type class_1294.field_5905 is swapped for the concealment
        // effect with the same duration, amplifier and display flags. The original call is
        // cancelled, the source entity is dropped, and the result of the substitute call is
        // returned.
        if (effect.method_5579() == class_1294.field_5905 && entity instanceof class_1657 player) cir.setReturnValue(player.method_6092(new class_1293(FundyAdvertisement.CONCEALMENT_EFFECT, effect.method_5584(), effect.method_5578(), effect.method_5591(), effect.method_5581(), effect.method_5592())));
    }
}
