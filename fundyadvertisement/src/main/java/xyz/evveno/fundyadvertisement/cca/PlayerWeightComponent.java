/*
 * Turns a per-player weight into effects. setWeight stores it, syncs it and rescales the player's
 * height through Pehkui. serverTick applies tiered status effects and particles, and above 4000
 * runs a countdown that ends by calling method_5768 on the player. The countdown lives only in
 * memory and NBT carries the weight alone. Ticking does nothing while the playerWeight option is
 * off.
 */
package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleTypes;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

@SuppressWarnings("UnstableApiUsage")
public class PlayerWeightComponent implements AutoSyncedComponent, ServerTickingComponent {
    /**
     * 100 ticks, which is five seconds at 20 ticks per second, between crossing 4000 and the
     * implosion.
     */
    private static final int IMPLOSION_COUNTDOWN = 5 * 20;
    private final class_1657 player;
    private int weight;
    private int implosionCountdown = IMPLOSION_COUNTDOWN;

    public PlayerWeightComponent(class_1657 player) {
        this.player = player;
    }

    public static PlayerWeightComponent get(class_1657 player) {
        return FundyAdvertisement.WEIGHT.get(player);
    }

    public void sync() {
        FundyAdvertisement.WEIGHT.sync(this.player);
    }

    @Override
    public void serverTick() {
        if (!FundyAdvertisementConfig.playerWeight.get()) return;
        if (this.weight > 4000) {
            if (this.implosionCountdown > 0) {
                this.implosionCountdown--;
                // Shows whole seconds left and switches colour every two ticks. At 99 it shows 4
                // in field_1065, and at 97 it shows 4 in field_1061.
                this.player.method_7353(class_2561.method_43470("OVERBEARING WEIGHT WARNING: " + (this.implosionCountdown / 20)).method_27692(this.implosionCountdown % 4 < 2 ? class_124.field_1061 : class_124.field_1065), true);
            } else {
                ((class_3218) this.player.method_37908()).method_14199(class_2398.field_11221, this.player.method_23317(), this.player.method_23318(), this.player.method_23321(), 1, 0d, 0d, 0d, 0d);
                // -1 marks that the implosion has already happened, so the sound and method_5768
                // fire once, while the particle repeats every tick the weight stays above 4000.
                if (this.implosionCountdown != -1) {
                    this.player.method_37908().method_43129(null, this.player, class_3417.field_14803, this.player.method_5634(), 1f, 1f);
                    this.player.method_5768();
                    this.implosionCountdown = -1;
                }
            }
        } else {
            // Falling to 4000 or less at any time, even after the implosion, rearms the full
            // countdown.
            this.implosionCountdown = IMPLOSION_COUNTDOWN;
        }
        // Only the highest matching tier applies. The 4-tick effect is renewed every tick, so it
        // lapses within a few ticks once the weight falls.
        if (this.weight > 3500) {
            this.player.method_6092(new class_1293(class_1294.field_5909, 4, 3, true, false, false));
        } else if (this.weight > 3000) {
            this.player.method_6092(new class_1293(class_1294.field_5909, 4, 2, true, false, false));
        } else if (this.weight > 2500) {
            this.player.method_6092(new class_1293(class_1294.field_5909, 4, 1, true, false, false));
        } else if (this.weight > 2000) {
            this.player.method_6092(new class_1293(class_1294.field_5909, 4, 0, true, false, false));
        }
        if (this.weight > 1000 && this.player.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11232, this.player.method_23317(), this.player.method_23323(0.5), this.player.method_23321(), 1, 0.25, 0.5, 0.25, 0);
        }
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
        this.sync();
        ScaleData data = ScaleTypes.HEIGHT.getScaleData(this.player);
        if (this.weight > 1000) {
            // Height shrinks linearly above 1000 and bottoms out at 0.06. For example, 3000 gives
            // 0.5 and 5640 gives 0.06, while 1001 jumps straight from 1 to about 0.83.
            data.setTargetScale(Math.max(0.06F, 1 - (this.weight / 6000F)));
        } else {
            data.setTargetScale(1F);
        }
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // Only the number is restored here; the height scale is set by setWeight alone.
        this.weight = tag.method_10550("Weight");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("Weight", this.weight);
    }
}
