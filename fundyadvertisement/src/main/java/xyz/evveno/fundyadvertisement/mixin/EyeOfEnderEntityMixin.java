/*
 * Makes a thrown eye shatter into eight ENDER_EYE_SHARD items, with a sound, when brokenEyeOfEnder
 * is on and the world's method_8608 is false. Two calls in tick are wrapped. The spawnEntity call
 * has its entity discarded, is never performed and returns false. The syncWorldEvent call still
 * goes through after the shatter. Both wrappers use ads$eyeOfEnderBreak, so each wrapped call that
 * fires drops its own set of shards.
 */
package xyz.evveno.fundyadvertisement.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1672;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

@Mixin(class_1672.class)
public abstract class EyeOfEnderEntityMixin extends class_1297 {
    /**
     * Exists only for compilation against class_1297; the mixin uses the inherited position and
     * world accessors.
     */
    public EyeOfEnderEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @WrapOperation(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;spawnEntity(Lnet/minecraft/entity/Entity;)Z"))
    private boolean ads$eyeOfEnderSpawnBreak(class_1937 instance, class_1297 entity, Operation<Boolean> original) {
        if (!this.method_37908().method_8608() && FundyAdvertisementConfig.brokenEyeOfEnder.get()) {
            // The entity passed to spawnEntity is discarded and never added, and tick sees false
            // as a failed spawn.
            entity.method_31472();
            this.ads$eyeOfEnderBreak();
            return false;
        }
        return original.call(instance, entity);
    }

    @WrapOperation(method = "tick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/World;syncWorldEvent(ILnet/minecraft/util/math/BlockPos;I)V"))
    private void ads$eyeOfEnderSyncBreak(class_1937 instance, int eventId, class_2338 pos, int data, Operation<Void> original) {
        if (!this.method_37908().method_8608() && FundyAdvertisementConfig.brokenEyeOfEnder.get()) this.ads$eyeOfEnderBreak();
        original.call(instance, eventId, pos, data);

    }

    @Unique
    private void ads$eyeOfEnderBreak() {
        for(var j = 0; j < 8; ++j) {
            // X velocity comes from FundyAdvertisement.RANDOM and Z from the world's field_9229;
            // both map [0, 1) to [-0.6, 0.6).
            var itemEntity = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), FundyItems.ENDER_EYE_SHARD.method_7854(), FundyAdvertisement.RANDOM.nextDouble() * 1.2 - 0.6, 0.4, this.method_37908().field_9229.method_43058() * 1.2 - 0.6);
            itemEntity.method_6982(40);
            this.method_37908().method_8649(itemEntity);
        }
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14917, class_3419.field_15248, 1.0F, 1.0F);
    }
}
