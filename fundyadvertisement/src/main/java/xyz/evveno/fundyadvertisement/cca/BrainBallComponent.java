/*
 * Per-fireball component that, while the blazeAimbot option is on, takes the current target of its
 * class_1308 owner and then steers the fireball toward that target at most once. serverTick first
 * looks for a target through smartFireball, then re-aims only when the target has drifted behind
 * the direction of travel. writeToNbt and readFromNbt carry the target across saves as an entity
 * id.
 */
package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1677;
import net.minecraft.class_243;
import net.minecraft.class_2487;

import org.jetbrains.annotations.NotNull;

import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

public class BrainBallComponent implements ServerTickingComponent {
    private final class_1677 entity;
    private class_1297 target;
    /**
     * True means no steering is pending. It starts true, and only smartFireball with a non-null
     * target sets it false.
     */
    private boolean hasTurned = true;

    public BrainBallComponent(class_1677 entity) {
        this.entity = entity;
    }

    @Override
    public void serverTick() {
        if (!FundyAdvertisementConfig.blazeAimbot.get()) return;
        // A fireball that has no target yet takes the one of the blaze that shot it.
        if (this.target == null && this.entity.method_24921() instanceof class_1308 blaze) this.smartFireball(blaze.method_5968());
        if (hasTurned || this.target == null) return;
        class_243 velocity = this.entity.method_18798();
        class_243 targetPos = this.target.method_19538();
        class_243 fireballPos = this.entity.method_19538();
        class_243 targetVector = targetPos.method_1020(fireballPos);
        // Both headings come from atan2 in degrees, so each lies between -180 and 180 and their
        // absolute difference lies between 0 and 360.
        var angle = Math.toDegrees(Math.atan2(targetVector.method_10215(), targetVector.method_10216()));
        var velocityAngle = Math.toDegrees(Math.atan2(velocity.method_10215(), velocity.method_10216()));
        var difference = Math.abs(angle - velocityAngle);
        // The 90 to 270 window allows for wraparound when judging headings more than 90 degrees
        // apart. For example, 10 against 170 gives 160 and turns, while -170 against 170 gives
        // 340, which is really 20 degrees apart, and does not turn.
        if (difference > 90 && difference < 270) {
            class_243 newVelocity = targetVector.method_1029().method_1021(velocity.method_1033());
            this.entity.method_18799(newVelocity);
            this.entity.field_6037 = true;
            // This makes the correction one-shot, and because target stays set, the owner lookup
            // above is not repeated either.
            this.hasTurned = true;
        }
    }

    public void smartFireball(class_1297 target) {
        this.target = target;
        // If the owner has no target, hasTurned stays true and target stays null, so the next tick
        // asks the owner again.
        this.hasTurned = this.target == null;
    }

    @Override
    public void readFromNbt(@NotNull class_2487 tag) {
        if (tag.method_10545("target")) {
            var targetId = tag.method_10550("target");
            // An id of -1 leaves target unchanged, and any other id is looked up in the fireball's
            // own level.
            if (targetId != -1) this.target = this.entity.method_37908().method_8469(targetId);
        }
    }

    @Override
    public void writeToNbt(@NotNull class_2487 tag) {
        // Nothing is written without a target, so on read the key is absent and the current target
        // is kept.
        if (this.target != null) tag.method_10569("target", this.target.method_5628());
    }
}
