package xyz.evveno.fundyadvertisement.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_437;
import net.minecraft.class_7833;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

/**
 * Minigame screen where clicks inside the swinging splinter's box stick a bandage to it, and
 * clicks elsewhere leave a missed bandage at the cursor.
 */
public class BandageScreen extends class_437 {
    private static final class_2960 SPLINTER_TEXTURE = FundyAdvertisement.id("textures/gui/splinter.png");
    private static final class_2960 BANDAGE_TEXTURE = FundyAdvertisement.id("textures/gui/bandaid.png");
    /**
     * Missed bandages keep absolute screen positions. Bandages on the splinter are stored relative
     * to its left edge so they sway with it.
     */
    private final List<Bandage> missed = new ArrayList<>();
    private final List<Bandage> bandages = new ArrayList<>();
    private static final int TOTAL_BANDAGES = 64;
    private static final int TOTAL_WINDOW = 8;
    private boolean left;
    private float time;

    public BandageScreen() {
        super(class_2561.method_43470("Bandage"));
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;
        this.time = FundyAdvertisement.RANDOM.nextFloat() * TOTAL_WINDOW;
        this.left = FundyAdvertisement.RANDOM.nextBoolean();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (this.field_22787 == null) {
            this.method_25419();
            return;
        }
        // time counts down from TOTAL_WINDOW to 0, then resets and flips the side, so each pass
        // traces one half sine.
        this.time -= delta / 3;
        if (this.time < 0) {
            this.time = TOTAL_WINDOW;
            this.left = !this.left;
        }
        // Missed bandages are drawn behind the background
        for (var bandage : this.missed) {
            context.method_51448().method_22903();
            // 10.5 and 25.5 are half of the 21x51 bandage sprite, so translating there, rotating
            // and translating back spins it about its own centre.
            context.method_51448().method_46416(bandage.x + 10.5f, bandage.y + 25.5f, 0);
            context.method_51448().method_22907(class_7833.field_40718.rotationDegrees(bandage.rot));
            context.method_51448().method_46416(-10.5f, -25.5f, 0);
            // u selects column 0 or 32 of the 64x64 sheet for the two bandage styles.
            context.method_25290(BANDAGE_TEXTURE, 0, 0, bandage.heart ? 0 : 32, 0, 21, 51, 64, 64);
            context.method_51448().method_22909();
        }
        this.method_25420(context);
        context.method_51448().method_22903();
        // Offset is ±172*sin(180°*time/8), so time 4 gives 172 px, time 2 about 122 px, and times
        // 0 and 8 give 0.
        context.method_51448().method_46416((int) (this.field_22787.method_22683().method_4486() / 2 - 40 + (this.left ? 1 : -1) * 172 * Math.sin(Math.toRadians(180 * (this.time / TOTAL_WINDOW)))), this.field_22787.method_22683().method_4502() / 2f - 128, 0);
        for (var i = 0; i < 8; i++) {
            context.method_25290(SPLINTER_TEXTURE, 0, -i * 12, 0, 0, 40, 12, 512, 512);
        }
        context.method_25290(SPLINTER_TEXTURE, 0, 0, 0, 0, 52, 256, 512, 512);
        context.method_51448().method_22909();
        for (var bandage : this.bandages) {
            context.method_51448().method_22903();
            context.method_51448().method_46416((int) (this.field_22787.method_22683().method_4486() / 2 + (this.left ? 1 : -1) * 172 * Math.sin(Math.toRadians(180 * (this.time / TOTAL_WINDOW)))), 0, 0);
            context.method_51448().method_46416(bandage.x - 28, bandage.y + 25.5f, 0);
            context.method_51448().method_22907(class_7833.field_40718.rotationDegrees(bandage.rot));
            context.method_51448().method_46416(-10.5f, -25.5f, 0);
            context.method_25290(BANDAGE_TEXTURE, 0, 0, bandage.heart ? 0 : 32, 0, 21, 51, 64, 64);
            context.method_51448().method_22909();
        }
        context.method_25291(SPLINTER_TEXTURE, this.field_22787.method_22683().method_4486() / 2 - 80, 10, 0, 116, 100,160, 5, 512, 512);
        // Bar width shrinks as bandages are placed, so 16 of 64 leaves 160*(1-0.25)=120 px.
        context.method_25291(SPLINTER_TEXTURE, this.field_22787.method_22683().method_4486() / 2 - 80, 10, 0, 116, 105,(int) (160 * (1 - ((float) this.bandages.size() / TOTAL_BANDAGES))), 5, 512, 512);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return false;
        var center = this.field_22787.method_22683().method_4486() / 2 - 40 + (this.left ? 1 : -1) * 172 * Math.sin(Math.toRadians(180 * (this.time / 8)));
        // The hit box is 52 px wide from center, matching the splinter sprite width, and spans
        // mouseY from height/2-25 to height/2+5.
        if (mouseX > center && mouseX < center + 52 && mouseY + 10 > this.field_22787.method_22683().method_4502() / 2f - 15 && mouseY + 10 < this.field_22787.method_22683().method_4502() / 2f + 15) {
            this.bandages.add(new Bandage((float) (mouseX - 10.5 - center), (float) mouseY - 25.5f, FundyAdvertisement.RANDOM.nextFloat() * 360, FundyAdvertisement.RANDOM.nextBoolean()));
            this.field_22787.field_1724.method_17356(class_3417.field_15197, class_3419.field_15250, 0.6f, (float) (1f + FundyAdvertisement.RANDOM.nextGaussian() * 0.2f));
            // The screen closes once the list holds more than TOTAL_BANDAGES entries.
            if (this.bandages.size() > TOTAL_BANDAGES) this.method_25419();
        } else this.missed.add(new Bandage((float) mouseX - 10.5f, (float) mouseY - 25.5f, FundyAdvertisement.RANDOM.nextFloat() * 360, FundyAdvertisement.RANDOM.nextBoolean()));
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

    public record Bandage(float x, float y, float rot, boolean heart) {}
}
