/*
 * Per-player countdown that, while the advertisements option is on and the player's method_27983
 * is not class_1937.field_25181, counts down from SPAWN_COOLDOWN and sends one advertisement
 * packet to that player when it reaches zero. serverTick drives the whole cycle. readFromNbt and
 * writeToNbt carry only the remaining ticks, so a reload resumes partway through the countdown.
 */
package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

@SuppressWarnings("UnstableApiUsage")
public class AdvertisementComponent implements AutoSyncedComponent, ServerTickingComponent {
    /**
     * 4800 ticks, which is 240 seconds at 20 ticks per second. A full cycle is one tick longer,
     * because the reset happens on the tick after the packet is sent.
     */
    private static final int SPAWN_COOLDOWN = 240 * 20;
    private final class_1657 player;
    private int spawnCooldown = SPAWN_COOLDOWN;

    public AdvertisementComponent(class_1657 player) {
        this.player = player;
    }

    public static AdvertisementComponent get(class_1657 player) {
        return FundyAdvertisement.ADVERTISEMENT.get(player);
    }

    @Override
    public void serverTick() {
        // Both early returns pause the countdown rather than reset it, so ticks spent with ads off
        // or in that level do not count toward the next packet.
        if (!FundyAdvertisementConfig.advertisements.get()) return;
        if (this.player.method_37908().method_27983() == class_1937.field_25181) return;
        if (this.spawnCooldown > 0) {
            this.spawnCooldown--;
            // The packet is built only on the tick the count lands on zero. A holder that is not a
            // class_3222 still runs the countdown but sends nothing.
            if (this.spawnCooldown <= 0) {
                if (this.player instanceof class_3222 serverPlayer) {
                    class_2540 packet = PacketByteBufs.create();
                    // Each send picks one of two ad textures with equal chance, and the int
                    // written after the id is fixed per texture.
                    if (FundyAdvertisement.RANDOM.nextBoolean()) {
                        packet.method_10812(FundyAdvertisement.id("textures/gui/ads/mario"));
                        packet.writeInt(10);
                    } else {
                        packet.method_10812(FundyAdvertisement.id("textures/gui/ads/subway_surfers"));
                        packet.writeInt(9);
                    }
                    ServerPlayNetworking.send(serverPlayer, FundyAdvertisement.id("advertisement"), packet);
                }
            }
        } else {
            // Reached when the count is zero or below, which happens on the tick after a send or
            // after loading a value of 0 or less, and restarts the full wait.
            this.spawnCooldown = SPAWN_COOLDOWN;
        }
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.spawnCooldown = tag.method_10550("spawnCooldown");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("spawnCooldown", this.spawnCooldown);
    }
}
