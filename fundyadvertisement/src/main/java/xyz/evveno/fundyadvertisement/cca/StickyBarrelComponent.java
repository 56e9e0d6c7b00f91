/*
 * Keeps a persisted, client-synced stuck flag on a class_3719 block entity. jamBarrel sets the
 * flag and syncs at once, and within this class only readFromNbt can make it false again.
 */
package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import java.util.Optional;

import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_3719;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

@SuppressWarnings("UnstableApiUsage")
public class StickyBarrelComponent implements AutoSyncedComponent {
    private final class_3719 barrel;
    private boolean stuck = false;

    public StickyBarrelComponent(class_3719 barrel) {
        this.barrel = barrel;
    }

    public static StickyBarrelComponent get(class_3719 barrel) {
        return FundyAdvertisement.STICKY_BARREL.get(barrel);
    }

    /**
     * Accepts any class_2586, so callers can test block entities that may lack this component; the
     * Optional is empty then.
     */
    public static Optional<StickyBarrelComponent> maybeGet(class_2586 barrel) {
        return FundyAdvertisement.STICKY_BARREL.maybeGet(barrel);
    }

    public void sync() {
        FundyAdvertisement.STICKY_BARREL.sync(this.barrel);
    }

    public boolean isStuck() {
        return this.stuck;
    }

    /**
     * Syncing right away means clients see the barrel as stuck from this call on.
     */
    public void jamBarrel() {
        this.stuck = true;
        this.sync();
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.stuck = tag.method_10577("Stuck");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10556("Stuck", this.stuck);
    }
}
