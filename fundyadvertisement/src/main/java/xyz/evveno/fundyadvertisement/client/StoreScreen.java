/*
 * Draws a two-row, three-column store grid of StoreEntry cards and sends a purchase request when
 * an available card's button is clicked. Every position is an offset from the centre (x, y) stored
 * by method_25426; until that method runs, both are 0. method_25394 and method_25402 repeat the
 * same button rectangle, one in absolute and one in centre-relative coordinates. Each entry's
 * state comes from suppliers that read the current player's StoreComponent at call time, so the
 * screen keeps no purchase state of its own.
 */
package xyz.evveno.fundyadvertisement.client;

import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.FundyAdvertisementClient;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;

public class StoreScreen extends class_437 {
    private static final class_2960 STORE_TEXTURE = FundyAdvertisement.id("textures/gui/container/shop.png");
    /**
     * Screen centre, halved with integer division; an odd width of 427 gives 213.
     */
    private int x;
    private int y;

    public StoreScreen() {
        super(class_2561.method_43470("Store"));
    }

    @Override
    protected void method_25426() {
        this.x = this.field_22789 / 2;
        this.y = this.field_22790 / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_25420(context);
        context.method_25290(STORE_TEXTURE, x - 118, y - 116, 7, 0, 236, 233, 512, 512);
        for (var i = 0; i < 2; i++) {
            for (var j = 0; j < 3; j++) {
                // The cell index is row*3+column; cells past the last entry are skipped, though
                // the six entries fill all six cells.
                if (i * 3 + j >= StoreEntry.values().length) continue;
                var storeEntry = StoreEntry.values()[i * 3 + j];
                var textureU = storeEntry.unlocked.get() ? (storeEntry.used.get() ? storeEntry.purchasedX : storeEntry.textureX) : storeEntry.lockedX;
                var textureV = storeEntry.unlocked.get() ? (storeEntry.used.get() ? storeEntry.purchasedY : storeEntry.textureY) : storeEntry.lockedY;
                context.method_25290(STORE_TEXTURE, this.x - 118 + j * 76 + 6, this.y - 116 + i * 104 + 26, textureU, textureV, 72, 98, 512, 512);
                // The button is a 66×26 rectangle at card offset (3, 67), bounds inclusive; for
                // example, row 0, column 1 spans x-33 to x+33 and y-23 to y+3.
                var hovered = mouseX >= this.x - 118 + j * 76 + 6 + 3 && mouseX <= this.x - 118 + j * 76 + 6 + 3 + 66 && mouseY >= this.y - 116 + i * 104 + 26 + 19 + 48 && mouseY <= this.y - 116 + i * 104 + 26 + 19 + 48 + 26;
                // The button's texture column is 253 plus 131 when bought or locked, 0 when
                // hovered and 66 otherwise, so bought and locked buttons look alike and ignore
                // hovering.
                context.method_25290(STORE_TEXTURE, this.x - 118 + j * 76 + 6 + 3, this.y - 116 + i * 104 + 26 + 19 + 48, 253 + (storeEntry.bought.get() || !storeEntry.unlocked.get() ? 131 : (hovered ? 0 : 66)), 0, 66, 26, 512, 512);
                if (this.field_22787 != null && (!storeEntry.bought.get() && storeEntry.unlocked.get())) {
                    var costText = class_2561.method_43470(storeEntry.cost + "");
                    // Centres the cost in the button: left edge plus 33 minus half the text width,
                    // 8 pixels below the button top.
                    context.method_51439(this.field_22787.field_1772, costText, (int) (this.x - 118 + j * 76 + 6 + 3 + 33 - (this.field_22787.field_1772.method_27525(costText) / 2f)), this.y - 116 + i * 104 + 26 + 19 + 48 + 8, -1, true);
                }
            }
        }
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Hit tests are relative to the centre; the .5 offsets below shift each rectangle half a
        // pixel up and left of the drawn one, so row 0, column 1 accepts x from -33.5 to 32.5.
        var adjustedX = mouseX - this.x;
        var adjustedY = mouseY - this.y;

        for (var i = 0; i < 2; i++) {
            for (var j = 0; j < 3; j++) {
                if (i * 3 + j >= StoreEntry.values().length) continue;
                var storeEntry = StoreEntry.values()[i * 3 + j];
                if (adjustedX >= -118.5f + j * 76 + 6 + 3 && adjustedX <= -118.5f + j * 76 + 6 + 3 + 66 && adjustedY >= -116.5f + i * 104 + 26 + 19 + 48 && adjustedY <= -116.5f + i * 104 + 26 + 19 + 48 + 26) {
                    // Entries whose bought supplier is the constant false stay buyable for as long
                    // as they are unlocked; only HIDE_TIPS and HIDE_CLIPPY stop accepting clicks
                    // once bought.
                    if (storeEntry.unlocked.get() && !storeEntry.bought.get()) {
                        FundyAdvertisementClient.sendBuyItem(storeEntry);
                        // The button rectangles do not overlap, so one click sends at most one
                        // request before method_1507(null) is called.
                        if (this.field_22787 != null) this.field_22787.method_1507(null);
                    }
                }
            }
        }
        // Passed on whether or not a purchase was sent.
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * Each entry holds its price, three texture origins (normal, purchased and locked) and three
     * suppliers that are evaluated on every draw and every click.
     */
    public enum StoreEntry {
        /**
         * When getComponent returns null, every supplier that reads the component yields true; the
         * entry then reads as unlocked and used, and HIDE_TIPS and HIDE_CLIPPY also read as
         * bought.
         */
        HIDE_TIPS(500, 230, 234, 230, 234, 308, 234, () -> getComponent() == null || getComponent().unlockedHideTips, () -> getComponent() == null || getComponent().boughtHideTips, () -> getComponent() == null || getComponent().usedHideTips),
        /**
         * Here and for CROWBAR, QUEST_SATCHEL and NETHERITE_SHIELD, bought is always false, so the
         * button never takes the bought look and the cost text is shown whenever the entry is
         * unlocked.
         */
        SEALED_BUCKET(300, 74, 234, 0, 234, 308, 234, () -> getComponent() == null || getComponent().unlockedSealedBucket, () -> false, () -> getComponent() == null || getComponent().usedSealedBucket),
        CROWBAR(350, 230, 338, 230, 338, 308, 234, () -> getComponent() == null || getComponent().unlockedCrowbar, () -> false, () -> getComponent() == null || getComponent().usedCrowbar),
        HIDE_CLIPPY(650, 152, 234, 152, 234, 308, 234, () -> getComponent() == null || getComponent().unlockedHideClippy, () -> getComponent() == null || getComponent().boughtHideClippy, () -> getComponent() == null || getComponent().usedHideClippy),
        QUEST_SATCHEL(250, 0, 338, 74, 338, 308, 234, () -> getComponent() == null || getComponent().unlockedQuestSatchel, () -> false, () -> getComponent() == null || getComponent().usedQuestSatchel),
        NETHERITE_SHIELD(950, 152, 338, 152, 338, 308, 234, () -> getComponent() == null || getComponent().unlockedNetheriteShield, () -> false, () -> getComponent() == null || getComponent().usedNetheriteShield);

        public final int cost;
        public final int textureX;
        public final int textureY;
        public final int purchasedX;
        public final int purchasedY;
        public final int lockedX;
        public final int lockedY;
        private final Supplier<Boolean> unlocked;
        private final Supplier<Boolean> bought;
        private final Supplier<Boolean> used;

        StoreEntry(int cost, int textureX, int textureY, int purchasedX, int purchasedY, int lockedX, int lockedY, Supplier<Boolean> unlocked, Supplier<Boolean> bought, Supplier<Boolean> used) {
            this.cost = cost;
            this.textureX = textureX;
            this.textureY = textureY;
            this.purchasedX = purchasedX;
            this.purchasedY = purchasedY;
            this.lockedX = lockedX;
            this.lockedY = lockedY;
            this.unlocked = unlocked;
            this.bought = bought;
            this.used = used;
        }

        /**
         * Returns null when there is no field_1724 or when getNullable finds no component, which
         * makes the suppliers fall back to true.
         */
        private static StoreComponent getComponent() {
            if (class_310.method_1551().field_1724 == null) return null;
            return FundyAdvertisement.STORE.getNullable(class_310.method_1551().field_1724);
        }
    }
}
