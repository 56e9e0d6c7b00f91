/*
 * At the end of each tick, sends the hydrated3 tip when method_5637 turns from true to false, and
 * with the bandages config on may break the tagged block at the player's position and send that
 * player an empty bandage packet.
 */
package xyz.evveno.fundyadvertisement.mixin;

import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 {
    public ServerPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
        super(world, pos, yaw, gameProfile);
    }

    /**
     * Starting false means a player already wet on the first tick only records that; only a later
     * true-to-false change sends the tip.
     */
    @Unique
    private boolean wasWet = false;

    @Inject(method = "tick", at = @At("TAIL"))
    private void ads$drink(CallbackInfo ci) {
        // Sends a tip once the player stops being wet
        if (this.wasWet != this.method_5637()) {
            this.wasWet = this.method_5637();
            if (!this.wasWet) FundyAdvertisement.sendTip(this, FundyAdvertisement.id("hydrated3"));
        }
        var player = (class_3222) (Object) this;
        // nextFloat lies in [0,1), so the random test passes about 5% of ticks when method_24828
        // is true and 80% otherwise.
        if (FundyAdvertisementConfig.bandages.get() && FundyAdvertisement.RANDOM.nextFloat() > (player.method_24828() ? 0.95F : 0.2F) && this.method_37908().method_8320(this.method_24515()).method_26164(class_3481.field_44469)) {
            this.method_37908().method_8651(this.method_24515(), true, this);
            ServerPlayNetworking.send(player, FundyAdvertisement.id("bandage"), PacketByteBufs.empty());
        }
    }
}
