/*
 * Runs on each client tick for its player and, every DDR_COUNTDOWN ticks while
 * FundyAdvertisementConfig.endDDR is on, checks whether the player's method_37908().method_27983()
 * equals class_1937.field_25181. It starts DDRHudOverlay when it does and stops it when it
 * doesn't. The shared DDRHudOverlay.isReady flag decides whether a call is needed, and a tip is
 * queued on each change when CompatManager.externalized is set. The countdown is the only saved
 * state, kept under the Countdown NBT key.
 */
package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ClientTickingComponent;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.jetbrains.annotations.NotNull;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.FundyAdvertisementClient;
import xyz.evveno.fundyadvertisement.client.ddr.DDRHudOverlay;
import xyz.evveno.fundyadvertisement.config.CompatManager;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

public class DDREndComponent implements AutoSyncedComponent, ClientTickingComponent {
    /**
     * 8 * 20 = 160; this is also the value restored into ddrCountdown after every check.
     */
    private static final int DDR_COUNTDOWN = 8 * 20; // ticks between dimension checks
    
    private final class_1657 player;
    
    private int ddrCountdown = DDR_COUNTDOWN;
    
    public DDREndComponent(class_1657 player) {this.player = player;}
    
    /**
     * Looks the component up for the given player through the FundyAdvertisement.DDR_END key.
     */
    public static @NotNull DDREndComponent get(class_1657 player) {
        return FundyAdvertisement.DDR_END.get(player);
    }
    
    @Override
    public void clientTick() {
        if (!FundyAdvertisementConfig.endDDR.get()) { return; }
        // The pre-decrement fires the check on the call where the count reaches zero, so starting
        // from 160 it runs on the 160th tick. The count is reloaded before the check, so an early
        // return below doesn't stall it.
        if (this.ddrCountdown > 0 && --this.ddrCountdown == 0) {
            this.ddrCountdown = DDR_COUNTDOWN;
            if (this.player.method_37908().method_27983() == class_1937.field_25181) {
                // Returning when the overlay is already running keeps a game in progress from
                // being reset on every check, and limits the tip to the moment the state changes.
                if (DDRHudOverlay.isReady) { return; }
                else { DDRHudOverlay.start(); }
                if (CompatManager.externalized) { FundyAdvertisementClient.addTip(player, FundyAdvertisement.id("endclip")); }
            } else {
                if (!DDRHudOverlay.isReady) { return; }
                else { DDRHudOverlay.stop(); }
                if (CompatManager.externalized) { FundyAdvertisementClient.addTip(player, FundyAdvertisement.id("endclip")); }
            }
        }
    }
    
    @Override
    public void readFromNbt(@NotNull class_2487 tag) {
        // Reading and writing use the same key, so a restored countdown resumes where it left off.
        this.ddrCountdown = tag.method_10550("Countdown");
    }
    
    @Override
    public void writeToNbt(@NotNull class_2487 tag) {
        tag.method_10569("Countdown", this.ddrCountdown);
    }
}
