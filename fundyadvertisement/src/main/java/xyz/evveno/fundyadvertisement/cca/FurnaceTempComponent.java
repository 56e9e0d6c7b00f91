/*
 * Attaches a persisted, client-synced integer temperature to a class_2609 block entity, and get
 * reaches it through the FURNACE_TEMP key.
 */
package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_2487;
import net.minecraft.class_2609;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

public class FurnaceTempComponent implements AutoSyncedComponent {
    private final class_2609 block;
    /**
     * Public and changed directly by callers; nothing in this class bounds it or syncs after a
     * change.
     */
    public int temp = 0;

    public FurnaceTempComponent(class_2609 block) {
        this.block = block;
    }

    public static FurnaceTempComponent get(class_2609 furnace) {
        return FundyAdvertisement.FURNACE_TEMP.get(furnace);
    }

    public class_2609 getBlock() {
        return this.block;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.temp = tag.method_10550("temp");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("temp", this.temp);
    }
}
