/*
 * Per-player curse that, while the clippyCurse option is on and the player's method_27983 is not
 * class_1937.field_25181, runs one countdown whose outcome depends on the player's StoreComponent.
 * With boughtHideClippy set, each zero keeps or replaces a ClippyEntity spawned near the player
 * and syncs the reference. Without it, each zero sends a tip and the gap to the next one shrinks.
 * readFromNbt and writeToNbt carry the countdown, hasKilledClippy and the clippy's entity id, with
 * -1 meaning none.
 */
package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2902;
import net.minecraft.class_3218;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;
import xyz.evveno.fundyadvertisement.entities.ClippyEntity;
import xyz.evveno.fundyadvertisement.registry.FundyEntities;

@SuppressWarnings("UnstableApiUsage")
public class ClippyCurseComponent implements AutoSyncedComponent, ServerTickingComponent {
    /**
     * 3000 ticks, which is 150 seconds at 20 ticks per second, used between clippy checks once
     * hiding has been bought.
     */
    private static final int SPAWN_COOLDOWN = 150 * 20;
    private final class_1657 player;
    private int spawnCooldown = SPAWN_COOLDOWN;
    private boolean hasKilledClippy = false;
    /**
     * Public, so callers can read or clear it, and clients receive it as clippyId through
     * writeToNbt.
     */
    public ClippyEntity clippy;
    /**
     * Counts tips sent during this instance's lifetime. It is not written to NBT, so every new
     * instance starts from 0.
     */
    private int timesPoppedUp = 0;

    public ClippyCurseComponent(class_1657 player) {
        this.player = player;
    }

    public static ClippyCurseComponent get(class_1657 player) {
        return FundyAdvertisement.CLIPPY_CURSE.get(player);
    }

    public void sync() {
        FundyAdvertisement.CLIPPY_CURSE.sync(this.player);
    }

    @Override
    public void serverTick() {
        if (!FundyAdvertisementConfig.clippyCurse.get()) return;
        if (this.player.method_37908().method_27983() == class_1937.field_25181) return;
        // The store is looked up every tick, so a purchase switches branches at the next zero
        // without any reset here.
        StoreComponent storeComponent = FundyAdvertisement.STORE.get(this.player);
        if (this.spawnCooldown > 0) {
            this.spawnCooldown--;
            if (this.spawnCooldown <= 0) {
                if (storeComponent.boughtHideClippy) {
                    // An existing clippy that fails the player's method_6057 check gets
                    // method_31472 before the respawn test below.
                    if (this.clippy != null && !this.player.method_6057(this.clippy)) {
                        this.clippy.method_31472();
                    }
                    if (this.clippy == null || this.clippy.method_31481() || this.clippy.method_29504()) {
                        this.clippy = FundyEntities.CLIPPY.method_5883(this.player.method_37908());
                        if (this.clippy != null) {
                            this.clippy.method_5980(this.player);
                            // The Gaussian draws spread x and z with a scale of 20 blocks, and the
                            // 12 on y is discarded on the next line.
                            class_243 pos = this.player.method_19538().method_1031(
                                    FundyAdvertisement.RANDOM.nextGaussian() * 20,
                                    12,
                                    FundyAdvertisement.RANDOM.nextGaussian() * 20
                            );
                            // y is zeroed and rebuilt from the heightmap at the floored x and z,
                            // plus 3. For example, a player at 100, 64, 200 with draws 0.5 and -1
                            // ends up at x 110, z 180, three above that column's reading.
                            pos = pos.method_18805(1, 0, 1).method_1031(0, this.player.method_37908().method_8624(class_2902.class_2903.field_13203, (int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1350)) + 3, 0);
                            this.clippy.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, this.player.method_36454(), this.player.method_36455());
                            this.player.method_37908().method_8649(this.clippy);
                            ((class_3218) this.player.method_37908()).method_14199(class_2398.field_17430, this.clippy.method_23317(), this.clippy.method_23323(0.5), this.clippy.method_23321(), 24, 0.25, 0.5, 0.25, 0.01);
                            // Syncing after the spawn sends the new entity id to clients through
                            // writeToNbt.
                            this.sync();
                        }
                    }
                } else {
                    // Each popup picks the tip id clippy2 or clippy3 with equal chance.
                    FundyAdvertisement.sendTip(this.player, FundyAdvertisement.id("clippy" + (FundyAdvertisement.RANDOM.nextBoolean() ? 2 : 3)));
                    this.timesPoppedUp++;
                    // The gap shrinks by 400 ticks per popup and is floored at 15: popup 1 gives
                    // 2000, popup 5 gives 400, and popup 6 onward gives 15. Because the result is
                    // always positive, the reset branch below never runs here.
                    this.spawnCooldown = Math.max(15, (120 * 20) - (this.timesPoppedUp * 20 * 20));
                }
            }
        } else {
            // Reached on the tick after a bought-branch check, or after loading 0 or less. Players
            // who have not bought hiding wait 1000 ticks for their next tip instead of 3000.
            this.spawnCooldown = storeComponent.boughtHideClippy ? SPAWN_COOLDOWN : 1000;
        }
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.spawnCooldown = tag.method_10550("spawnCooldown");
        this.hasKilledClippy = tag.method_10577("hasKilledClippy");
        // Cleared first, so a missing, -1 or unresolved id never leaves the previous entity in
        // place.
        this.clippy = null;
        if (tag.method_10545("clippyId")) {
            var clippyId = tag.method_10550("clippyId");
            if (clippyId != -1) {
                class_1297 entity = this.player.method_37908().method_8469(clippyId);
                if (entity instanceof ClippyEntity clippyEntity) {
                    this.clippy = clippyEntity;
                }
            }
        }
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("spawnCooldown", this.spawnCooldown);
        tag.method_10556("hasKilledClippy", this.hasKilledClippy);
        tag.method_10569("clippyId", this.clippy == null ? -1 : this.clippy.method_5628());
    }
}
