/*
 * A click-to-bandage minigame screen: a splinter sprite swings sideways across the screen along a
 * sine path, and each click either lands a bandage on it or leaves a stray one where the mouse
 * was. Rendering and click handling share the time and left fields, so the hit box in method_25402
 * follows the same offset used to draw the splinter. Landed bandages are stored relative to that
 * offset and move with it. Once more than TOTAL_BANDAGES have landed, the screen closes itself.
 */
package xyz.evveno.fundyadvertisement.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_437;
import net.minecraft.class_7833;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

public class BandageScreen extends class_437 {
    private static final class_2960 SPLINTER_TEXTURE = FundyAdvertisement.id("textures/gui/splinter.png");
    private static final class_2960 BANDAGE_TEXTURE = FundyAdvertisement.id("textures/gui/bandaid.png");
    private final List<Bandage> missed = new ArrayList<>();
    private final List<Bandage> bandages = new ArrayList<>();
    /**
     * Closing happens on the hit that pushes the count past this value, that is the 65th.
     */
    private static final int TOTAL_BANDAGES = 64;
    /**
     * Length of one sideways sweep in time units, and also the number of small splinter segments
     * drawn.
     */
    private static final int TOTAL_WINDOW = 8;
    private boolean left;
    private float time;

    public BandageScreen() {
        super(class_2561.method_43470("Bandage"));
        // the screen's own client field is not set yet during construction
        if (class_310.method_1551() == null || class_310.method_1551().field_1724 == null) { return; }
        // Randomises the starting phase and side, so each opening begins at a different point of
        // the sweep.
        time = FundyAdvertisement.RANDOM.nextFloat() * TOTAL_WINDOW;
        left = FundyAdvertisement.RANDOM.nextBoolean();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (this.field_22787 == null) { this.method_25419(); return; }
        // time counts down by delta/3 each frame, so one sweep from 8 to 0 takes 24 units of
        // delta. When it goes negative it restarts at 8 on the opposite side.
        time -= delta / 3.0f;
        if (time < 0.0f) {
            time = TOTAL_WINDOW;
            left = !left;
        }
        for (var bandage : missed) {
            // Each bandage is moved to its centre (half of the 21 by 51 region), rotated by its
            // own angle, then moved back, so it spins about its middle.
            context.method_51448().method_22903();
            context.method_51448().method_46416(bandage.x + 10.5f, bandage.y + 25.5f, 0);
            context.method_51448().method_22907(class_7833.field_40718.rotationDegrees(bandage.rot));
            context.method_51448().method_46416(-10.5f, -25.5f, 0);
            context.method_25290(BANDAGE_TEXTURE, 0, 0, bandage.heart ? 0 : 32, 0, 21, 51, 64, 64);
            context.method_51448().method_22909();
        }
        this.method_25420(context);
        context.method_51448().method_22903();
        // The horizontal offset is width/2 - 40 plus 172 * sin(180 * time / 8) degrees, signed by
        // left. It is 0 at time 8 and at time 0, and at time 4 the sine is 1, which puts the
        // splinter 172 pixels to one side.
        context.method_51448().method_46416(
                (int) (this.field_22787.method_22683().method_4486()/2 - 40 + ((left ? 1 : -1) * 172 * Math.sin(Math.toRadians(180 * (time/TOTAL_WINDOW))))),
                this.field_22787.method_22683().method_4502()/2f - 128, 0);
        for (int i = 0; i < TOTAL_WINDOW; i++) {
            context.method_25290(SPLINTER_TEXTURE, 0, -i * 12, 0, 0, 40, 12, 512, 512);
        }
        context.method_25290(SPLINTER_TEXTURE, 0, 0, 0, 0, 52, 256, 512, 512);
        context.method_51448().method_22909();
        // Landed bandages reuse the same sway offset, so their stored x, taken relative to it,
        // keeps them fixed to the moving splinter.
        for (var bandage : bandages) {
            context.method_51448().method_22903();
            context.method_51448().method_46416(
                    (int) (this.field_22787.method_22683().method_4486()/2 + ((left ? 1 : -1) * 172 * Math.sin(Math.toRadians(180 * (time/TOTAL_WINDOW))))), 0, 0);
            context.method_51448().method_46416(bandage.x - 28, bandage.y + 25.5f, 0);
            context.method_51448().method_22907(class_7833.field_40718.rotationDegrees(bandage.rot));
            context.method_51448().method_46416(-10.5f, -25.5f, 0);
            context.method_25290(BANDAGE_TEXTURE, 0, 0, bandage.heart ? 0 : 32, 0, 21, 51, 64, 64);
            context.method_51448().method_22909();
        }
        context.method_25291(SPLINTER_TEXTURE, this.field_22787.method_22683().method_4486()/2 - 80, 10, 0, 116, 100, 160, 5, 512, 512);
        // The second strip shows the remaining work: with 16 of 64 bandages landed, its width is
        // 160 * (1 - 0.25) = 120.
        context.method_25291(SPLINTER_TEXTURE, this.field_22787.method_22683().method_4486()/2 - 80, 10, 0, 116, 105, (int) (160 * (1 - bandages.size() / (float) TOTAL_BANDAGES)), 5, 512, 512);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (this.field_22787 == null || this.field_22787.field_1724 == null) { return false; }
        // This must match the offset used in rendering; a change to one formula has to be mirrored
        // in the other, or clicks won't line up with the sprite.
        var xOffset = this.field_22787.method_22683().method_4486()/2 - 40 + ((left ? 1 : -1) * 172 * Math.sin(Math.toRadians(180 * (time/TOTAL_WINDOW))));
        // The box is 52 pixels wide from the offset. Because of the +10 shift, it accepts mouseY
        // strictly between height/2 - 25 and height/2 + 5, which is 95 to 125 on a 240-high
        // window.
        if (mouseX > xOffset && mouseX < xOffset + 52 && mouseY + 10 > this.field_22787.method_22683().method_4502()/2f - 15 && mouseY + 10 < this.field_22787.method_22683().method_4502()/2f + 15) {
            // x is saved minus the sway offset so the bandage follows the splinter; y, the random
            // angle and the heart flag are fixed at click time.
            this.bandages.add(new Bandage((float) (mouseX - 10.5 - xOffset), (float) mouseY - 25.5f, FundyAdvertisement.RANDOM.nextFloat() * 360, FundyAdvertisement.RANDOM.nextBoolean()));
            this.field_22787.field_1724.method_17356(class_3417.field_15197, class_3419.field_15248, 0.6f, (float) (1 + FundyAdvertisement.RANDOM.nextGaussian() * 0.2f));
            if (this.bandages.size() > TOTAL_BANDAGES) {
                this.method_25419();
            }
        } else {
            // Misses are kept in absolute screen coordinates and never move.
            this.missed.add(new Bandage((float) mouseX - 10.5f, (float) mouseY - 25.5f, FundyAdvertisement.RANDOM.nextFloat() * 360, FundyAdvertisement.RANDOM.nextBoolean()));
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25422() {
        return false;
    }

    public record Bandage(float x, float y, float rot, boolean heart) {
    }
}
