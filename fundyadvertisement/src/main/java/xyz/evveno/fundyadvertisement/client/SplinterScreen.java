/*
 * Shows a splinter sprite swinging over a fixed bar and lets one click decide the outcome. A
 * countdown in time drives a sine-shaped swing out from the centre and back, and the side flips on
 * every cycle. method_25394 advances the countdown and draws. method_25402 reads it to either send
 * a splinter_hurt packet or call method_25419. Both branches set drop, which draws the sprite
 * lower and then lets it rise again.
 */
package xyz.evveno.fundyadvertisement.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

public class SplinterScreen extends class_437 {
    private static final class_2960 SPLINTER_TEXTURE = FundyAdvertisement.id("textures/gui/splinter.png");
    private static final int TOTAL_WINDOW = 8;
    private static final int TIMING_WINDOW = 1;
    private boolean left;
    /**
     * Counts down from TOTAL_WINDOW to 0; at 0 and 8 the sprite sits at the centre, and at 4 it is
     * 172 pixels out.
     */
    private float time;
    /**
     * Extra downward offset in pixels, set to 120 on each click and decayed back to 0 by
     * method_25394.
     */
    private float drop = 0;

    public SplinterScreen() {
        super(class_2561.method_43470("Splinter"));
        // Without a client or field_1724, time and left keep 0 and false; the first draw then
        // drives time negative, resetting it to 8 and setting left to true.
        if (class_310.method_1551() == null || class_310.method_1551().field_1724 == null) return;
        this.time = FundyAdvertisement.RANDOM.nextFloat() * TOTAL_WINDOW;
        this.left = FundyAdvertisement.RANDOM.nextBoolean();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (this.field_22787 == null) {
            this.method_25419();
            return;
        }
        this.method_25420(context);
        // Dividing by 3 makes one full swing last 24 units of accumulated delta.
        this.time -= delta / 3;
        if (this.time < 0) {
            this.time = TOTAL_WINDOW;
            this.left = !this.left;
        }
        this.drop -= delta * 4;
        // Clamped so the sprite never rises above its rest position; with delta 1, a drop of 120
        // takes 30 calls to return.
        if (this.drop < 0) this.drop = 0;
        context.method_51422(1f, 1f, 1f, 1f);
        context.method_25291(SPLINTER_TEXTURE, this.field_22787.method_22683().method_4486() / 2 - 191, this.field_22787.method_22683().method_4502() / 2 - 25 + 12 + 40, 0, 116, 50, 382, 50, 512, 512);
        for (var i = 0; i < 16; i++) {
            // Sixteen 14-pixel copies laid edge to edge continue the bar to the right of its
            // 382-pixel left part, from centre+191 to centre+415.
            context.method_25291(SPLINTER_TEXTURE, this.field_22787.method_22683().method_4486() / 2 - 191 + 382 + 14 * i, this.field_22787.method_22683().method_4502() / 2 - 25 + 12 + 44, 0, 484, 4,14, 44, 512, 512);
        }
        context.method_25291(SPLINTER_TEXTURE, this.field_22787.method_22683().method_4486() / 2 - 10, this.field_22787.method_22683().method_4502() / 2 - 58 + 40, 0, 0, 256,20, 58, 512, 512);
        // The horizontal offset is 172·sin(180°·time/8); for example, time 2 gives about 122
        // pixels, to the right when left is true and to the left otherwise.
        context.method_25291(SPLINTER_TEXTURE, (int) (this.field_22787.method_22683().method_4486() / 2 - 40 + (this.left ? 1 : -1) * 172 * Math.sin(Math.toRadians(180 * (this.time / TOTAL_WINDOW)))), (int) (this.field_22787.method_22683().method_4502() / 2 + this.drop - 256 - 64), 0, 52, 0, 64,256, 512, 512);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only a click while the splinter is near the centre of its swing pulls it out
        if (!(this.time < TIMING_WINDOW / 6f) && !(this.time > TOTAL_WINDOW - (TIMING_WINDOW / 6f))) {
            // This branch runs for time between about 0.167 and 7.833 (TIMING_WINDOW / 6f ≈
            // 0.167), so a click while the sprite is away from the centre sends the hurt packet
            // and the swing carries on.
            ClientPlayNetworking.send(FundyAdvertisement.id("splinter_hurt"), PacketByteBufs.empty());
            this.drop = 120;
        } else {
            this.drop = 120;
            // Both branches set drop, but only this one calls method_25419.
            this.method_25419();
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
}
