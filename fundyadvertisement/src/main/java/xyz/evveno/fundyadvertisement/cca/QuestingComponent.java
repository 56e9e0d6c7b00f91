/*
 * Per-player questing state that, while questingMode is on and the player's method_27983 is not
 * class_1937.field_25181, periodically makes sure a QuestMasterEntity exists near the player. The
 * server tick counts down, then drops a master that is removed, dead or fails the player's
 * method_6057 check, spawns a new one when none remains, and syncs each change. The client tick
 * only clears a stale reference. NBT carries the countdown, the master's entity id with -1 for
 * none, and hasDoneTutorial.
 */
package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ClientTickingComponent;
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
import xyz.evveno.fundyadvertisement.entities.QuestMasterEntity;
import xyz.evveno.fundyadvertisement.registry.FundyEntities;

@SuppressWarnings("UnstableApiUsage")
public class QuestingComponent implements AutoSyncedComponent, ServerTickingComponent, ClientTickingComponent {
    /**
     * 3600 ticks, which is three minutes at 20 ticks per second, used for every wait after the
     * first.
     */
    private static final int SPAWN_COOLDOWN = 180 * 20;
    private final class_1657 player;
    /**
     * The first wait is shorter, at 2400 ticks, because SPAWN_COOLDOWN is applied only by the
     * reset branch.
     */
    private int spawnCooldown = 120 * 20;
    public QuestMasterEntity questMaster;
    /**
     * Public, and within this class only readFromNbt writes it.
     */
    public boolean hasDoneTutorial = false;

    public QuestingComponent(class_1657 player) {
        this.player = player;
    }

    public static QuestingComponent get(class_1657 player) {
        return FundyAdvertisement.QUESTING.get(player);
    }

    public void sync() {
        FundyAdvertisement.QUESTING.sync(this.player);
    }

    @Override
    public void clientTick() {
        // Keeps the client copy from holding on to a removed or dead master between syncs.
        if (this.questMaster != null) {
            if (this.questMaster.method_31481() || this.questMaster.method_29504()) {
                this.questMaster = null;
            }
        }
    }

    @Override
    public void serverTick() {
        if (!FundyAdvertisementConfig.questingMode.get()) return;
        if (this.player.method_37908().method_27983() == class_1937.field_25181) return;
        if (this.spawnCooldown > 0) {
            this.spawnCooldown--;
            if (this.spawnCooldown <= 0) {
                // On the tick the count hits zero, three checks run in order: clear a removed or
                // dead master, discard one that fails method_6057, then spawn if nothing is left.
                // A master that passes the first two checks is kept as is.
                if (this.questMaster != null && (this.questMaster.method_31481() || this.questMaster.method_29504())) {
                    this.questMaster = null;
                    this.sync();
                }
                if (this.questMaster != null && !this.player.method_6057(this.questMaster)) {
                    this.questMaster.method_31472();
                    this.questMaster = null;
                    this.sync();
                }
                if (this.questMaster == null || this.questMaster.method_31481() || this.questMaster.method_29504()) {
                    this.questMaster = FundyEntities.QUEST_MASTER.method_5883(this.player.method_37908());
                    if (this.questMaster != null) {
                        // The Gaussian draws spread x and z with a scale of 40 blocks, and the 3
                        // on y is replaced on the next line.
                        class_243 pos = this.player.method_19538().method_1031(
                                FundyAdvertisement.RANDOM.nextGaussian() * 40,
                                3,
                                FundyAdvertisement.RANDOM.nextGaussian() * 40
                        );
                        // y is rebuilt from the heightmap at the floored x and z, plus 3, so the
                        // spawn height follows that column rather than the player's own height.
                        pos = pos.method_18805(1, 0, 1).method_1031(0, this.player.method_37908().method_8624(class_2902.class_2903.field_13203, (int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1350)) + 3, 0);
                        this.questMaster.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, this.player.method_36454(), this.player.method_36455());
                        this.questMaster.method_5980(this.player);
                        this.player.method_37908().method_8649(this.questMaster);
                        ((class_3218) this.player.method_37908()).method_14199(class_2398.field_17430, this.questMaster.method_23317(), this.questMaster.method_23323(0.5), this.questMaster.method_23321(), 24, 0.25, 0.5, 0.25, 0.01);
                        // Syncing sends questMasterId to clients, where readFromNbt resolves it in
                        // their own level.
                        this.sync();
                    }
                }
            }
        } else {
            // Runs on the tick after a zero, or after loading 0 or less, and starts the full
            // 3600-tick wait.
            this.spawnCooldown = SPAWN_COOLDOWN;
        }
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        this.spawnCooldown = tag.method_10550("spawnCooldown");
        // Cleared first, so a missing, -1 or unresolved id never leaves the previous master in
        // place.
        this.questMaster = null;
        if (tag.method_10545("questMasterId")) {
            var questMasterId = tag.method_10550("questMasterId");
            if (questMasterId != -1) {
                class_1297 master = this.player.method_37908().method_8469(questMasterId);
                if (master instanceof QuestMasterEntity questMaster) {
                    this.questMaster = questMaster;
                }
            }
        }
        this.hasDoneTutorial = tag.method_10577("hasDoneTutorial");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("spawnCooldown", this.spawnCooldown);
        tag.method_10569("questMasterId", this.questMaster == null ? -1 : this.questMaster.method_5628());
        tag.method_10556("hasDoneTutorial", this.hasDoneTutorial);
    }
}
