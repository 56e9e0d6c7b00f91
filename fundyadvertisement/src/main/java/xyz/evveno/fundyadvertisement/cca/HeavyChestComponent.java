/*
 * Makes a class_2595 open only after repeated tryOpen calls: each call raises openProgress by one
 * up to MAX_OPEN_PROGRESS, and serverTick lowers it by one every CLOSE_SPEED ticks. isOpen reports
 * whether the maximum is currently held. Every change is synced to clients, but only openProgress
 * is persisted.
 */
package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;

import java.util.Optional;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

@SuppressWarnings("UnstableApiUsage")
public class HeavyChestComponent implements AutoSyncedComponent, ServerTickingComponent {
    public static final int MAX_OPEN_PROGRESS = 10;
    /**
     * Decay costs 3 ticks per step, so a full 10 falls back to 0 in 30 ticks without further
     * calls.
     */
    private static final int CLOSE_SPEED = 3;
    private final class_2595 chest;
    private int openProgress = 0;
    private int closeProgress = 0;

    public HeavyChestComponent(class_2595 chest) {
        this.chest = chest;
    }

    public static HeavyChestComponent get(class_2595 chest) {
        return FundyAdvertisement.HEAVY_CHEST.get(chest);
    }

    /**
     * Takes any class_2586, so callers can probe a block entity that may not carry this component;
     * the Optional is empty in that case.
     */
    public static Optional<HeavyChestComponent> maybeGet(class_2586 chest) {
        return FundyAdvertisement.HEAVY_CHEST.maybeGet(chest);
    }

    public void sync() {
        FundyAdvertisement.HEAVY_CHEST.sync(this.chest);
    }

    @Override
    public void serverTick() {
        if (this.openProgress > 0) {
            // Decay runs even at the maximum, and tryOpen does nothing there, so isOpen holds only
            // until the next decrement, which is at most 3 ticks.
            this.closeProgress++;
            if (this.closeProgress >= CLOSE_SPEED) {
                this.openProgress--;
                this.closeProgress = 0;
                this.sync();
            }
        }
    }

    public boolean isOpen() {
        return this.openProgress >= MAX_OPEN_PROGRESS;
    }

    public void tryOpen() {
        if (this.openProgress < MAX_OPEN_PROGRESS) {
            this.openProgress++;
            var posX = this.chest.method_11016().method_10263() + 0.5;
            var posY = this.chest.method_11016().method_10264() + 0.5;
            var posZ = this.chest.method_11016().method_10260() + 0.5;
            if (this.chest.method_10997() != null) {
                // Pitch rises with progress, from 0.6 after the first call to 1.5 at the maximum.
                // When method_10997 is null the sound is skipped, but the sync still happens.
                this.chest.method_10997().method_43128(null, posX, posY, posZ, class_3417.field_14982, class_3419.field_15245, 0.5F, 0.5F + 0.1F * this.openProgress);
            }
            this.sync();
        }
    }

    public int getOpenProgress() {
        return this.openProgress;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.openProgress = tag.method_10550("OpenProgress");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("OpenProgress", this.openProgress);
    }
}
