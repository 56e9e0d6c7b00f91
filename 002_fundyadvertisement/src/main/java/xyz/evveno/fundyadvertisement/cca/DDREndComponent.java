package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ClientTickingComponent;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.jetbrains.annotations.NotNull;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.client.ddr.DDRHudOverlay;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

/**
 * Every 160 ticks on the client, starts the DDRHudOverlay in the class_1937.field_25181 world and
 * stops it anywhere else.
 */
public class DDREndComponent implements AutoSyncedComponent, ClientTickingComponent {
    private static final int DDR_COUNTDOWN = 10 * 16;
    private final class_1657 player;
    private int ddrCountdown = DDR_COUNTDOWN;

    public DDREndComponent(class_1657 player) {
        this.player = player;
    }

    public static @NotNull DDREndComponent get(class_1657 player) {
        return FundyAdvertisement.DDR_END.get(player);
    }

    @Override
    public void clientTick() {
        // When disabled, the countdown freezes instead of resetting.
        if (!FundyAdvertisementConfig.endDDR.get()) return;
        if (this.ddrCountdown > 0) {
            this.ddrCountdown--;
            if (this.ddrCountdown == 0) {
                // The reset sits inside the zero check so the cycle keeps running. Only positive
                // values count down.
                this.ddrCountdown = DDR_COUNTDOWN;
                if (this.player.method_37908().method_27983() == class_1937.field_25181) {
                    // The isReady guards keep start and stop from repeating on every check.
                    if (!DDRHudOverlay.isReady) DDRHudOverlay.start();
                } else {
                    if (DDRHudOverlay.isReady) DDRHudOverlay.stop();
                }
            }
        }
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag) {
        this.ddrCountdown = tag.method_10550("Countdown");
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag) {
        tag.method_10569("Countdown", this.ddrCountdown);
    }
}
