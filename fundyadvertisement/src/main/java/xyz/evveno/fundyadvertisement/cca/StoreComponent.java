/*
 * Keeps one player's store state: a spendable balance, a displayed balance that catches up with it
 * over time, and three sets of six per-item flags (unlocked, bought, used). StoreEntry ties each
 * item to a price and a purchase action that charges the balance, sets the bought flag, sometimes
 * hands over an item, and then calls sync(). tick() moves the displayed balance and, every
 * REMINDER_TIME ticks, reminds the player of one unlocked item not yet bought. Each state change
 * through the unlock, use and purchase paths ends in sync(), and readFromNbt/writeToNbt pack the
 * flags into three bytes with matching bit positions.
 */
package xyz.evveno.fundyadvertisement.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import java.util.function.Consumer;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

/**
 * The player passed to the constructor is the single target for every message, sound, item and
 * sync call in this component.
 */
public class StoreComponent implements AutoSyncedComponent, CommonTickingComponent {
    public static final int STARTER_BALANCE = 100;
    
    /**
     * Number of ticks the movement counter must climb through before the displayed balance starts
     * moving; also sets how large each step is.
     */
    public static final int MOVEMENT_MAX = 24;
    /**
     * Ticks between store reminders, counted down by tick().
     */
    public static final int REMINDER_TIME = 1200;
    
    private final class_1657 player;
    
    /**
     * Purchases subtract from this without a lower bound, so it can go negative.
     */
    public int balance = STARTER_BALANCE;
    /**
     * Starts equal to balance so a fresh component shows no animation.
     */
    public int viewBalance = balance;
    /**
     * Climbs by one per tick while viewBalance lags balance, up to MOVEMENT_MAX, and decays back
     * toward zero after the two match.
     */
    public int balanceMovement = 0;
    /**
     * Refilled to MOVEMENT_MAX / 2 (12) on every tick with a gap, so balanceMovement only decays
     * after 12 gap-free ticks.
     */
    public int reductionCooldown = 0;
    /**
     * Unlocked means the item may be offered; unlock methods set these once and never clear them
     * here.
     */
    public boolean unlockedHideTips = false;
    public boolean unlockedSealedBucket = false;
    public boolean unlockedCrowbar = false;
    public boolean unlockedHideClippy = false;
    public boolean unlockedQuestSatchel = false;
    public boolean unlockedNetheriteShield = false;
    /**
     * Set only by the matching StoreEntry purchase action; a bought item is dropped from the
     * reminder chain.
     */
    public boolean boughtHideTips = false;
    public boolean boughtSealedBucket = false;
    public boolean boughtCrowbar = false;
    public boolean boughtHideClippy = false;
    public boolean boughtQuestSatchel = false;
    public boolean boughtNetheriteShield = false;
    /**
     * Only the sealed bucket, crowbar and quest satchel have use methods here; the netherite
     * shield flag is set at purchase.
     */
    public boolean usedHideTips = false;
    public boolean usedSealedBucket = false;
    public boolean usedCrowbar = false;
    public boolean usedHideClippy = false;
    public boolean usedQuestSatchel = false;
    public boolean usedNetheriteShield = false;
    /**
     * Not written to NBT, so it restarts at REMINDER_TIME after a load.
     */
    public int reminderTimer = REMINDER_TIME;

    /**
     * Each purchase action subtracts its own price, which repeats the price field's value rather
     * than reading it. It does not compare balance with price, so any affordability check must
     * happen before it is called.
     */
    public enum StoreEntry {
        HIDE_TIPS(500, (player) -> {
            var component = FundyAdvertisement.STORE.get(player);
            component.balance -= 500;
            component.boughtHideTips = true;
            component.sync();
        }),
        /**
         * Item entries create a stack of the item and pass it to the player with a second argument
         * of true, after the bought flag is set and before sync().
         */
        SEALED_BUCKET(300, (player) -> {
            var component = FundyAdvertisement.STORE.get(player);
            component.balance -= 300;
            component.boughtSealedBucket = true;
            player.method_7328(FundyItems.SEALED_BUCKET.method_7854(), true);
            component.sync();
        }),
        CROWBAR(350, (player) -> {
            var component = FundyAdvertisement.STORE.get(player);
            component.balance -= 350;
            component.boughtCrowbar = true;
            player.method_7328(FundyItems.CROWBAR.method_7854(), true);
            component.sync();
        }),
        HIDE_CLIPPY(650, (player) -> {
            var component = FundyAdvertisement.STORE.get(player);
            component.balance -= 650;
            component.boughtHideClippy = true;
            // Sends the same tip sixteen times in a row, before sync() runs.
            for (var i = 0; i < 16; i++) FundyAdvertisement.sendTip(player, FundyAdvertisement.id("clippy1"));
            component.sync();
        }),
        QUEST_SATCHEL(250, (player) -> {
            var component = FundyAdvertisement.STORE.get(player);
            component.balance -= 250;
            component.boughtQuestSatchel = true;
            player.method_7328(FundyItems.QUEST_SATCHEL.method_7854(), true);
            component.sync();
        }),
        NETHERITE_SHIELD(950, (player) -> {
            var component = FundyAdvertisement.STORE.get(player);
            component.balance -= 950;
            component.boughtNetheriteShield = true;
            // Unlike the other items, the shield counts as used at the moment it is bought.
            component.usedNetheriteShield = true;
            player.method_7328(FundyItems.NETHERITE_SHIELD.method_7854(), true);
            component.sync();
        });

        public final int price;
        public final Consumer<class_1657> purchase;

        StoreEntry(int price, Consumer<class_1657> purchase) {
            this.price = price;
            this.purchase = purchase;
        }
    }
    
    public StoreComponent(class_1657 player) {
        this.player = player;
    }
    
    /**
     * Pushes the current state to the client through the STORE key; every mutating method here
     * ends with this.
     */
    public void sync() {
        FundyAdvertisement.STORE.sync(this.player);
    }
    
    @Override
    public void tick() {
        // Gradually move the displayed balance towards the real balance
        var difference = this.balance - this.viewBalance;
        // While a gap remains, the first ticks only raise balanceMovement; viewBalance stays put
        // until it reaches MOVEMENT_MAX.
        if (difference != 0) {
            if (this.balanceMovement < MOVEMENT_MAX) {
                this.balanceMovement++;
            } else {
                // Moves by the gap divided by 24 (truncated toward zero) plus one unit toward
                // balance. From view 0 to balance 100: step 100/24 = 4, plus 1 gives 5, then gap
                // 95 gives 3 + 1 = 4, reaching 9. The extra unit ensures progress when the gap is
                // under 24, and since it never exceeds the remaining gap, viewBalance cannot
                // overshoot.
                this.viewBalance = this.viewBalance + (difference / MOVEMENT_MAX);
                if (this.viewBalance < this.balance) this.viewBalance++;
                if (this.viewBalance > this.balance) this.viewBalance--;
            }
            this.reductionCooldown = MOVEMENT_MAX / 2;
        } else if (this.balanceMovement > 0) {
            if (this.reductionCooldown > 0) {
                this.reductionCooldown--;
            } else {
                this.balanceMovement--;
            }
        }
        this.reminderTimer--;
        // Only the first unlocked-but-unbought item in this fixed order is announced per period,
        // so later items wait until earlier ones are bought.
        if (this.reminderTimer <= 0) {
            this.reminderTimer = REMINDER_TIME;
            if (this.unlockedHideTips && !this.boughtHideTips ) {
                // Reminders pass true as the second message argument, while unlock announcements
                // pass false; each message is paired with the same sound at pitch 1.6.
                this.player.method_7353(class_2561.method_43470("You can buy the ability to hide tips in the store!").method_27692(class_124.field_1054), true);
                this.player.method_37908().method_43129(null, this.player, class_3417.field_14627, class_3419.field_15248, 1, 1.6f);
            } else if (this.unlockedSealedBucket && !this.boughtSealedBucket ) {
                this.player.method_7353(class_2561.method_43470("You can buy a bucket that doesn't leak in the store!").method_27692(class_124.field_1054), true);
                this.player.method_37908().method_43129(null, this.player, class_3417.field_14627, class_3419.field_15248, 1, 1.6f);
            } else if (this.unlockedCrowbar && !this.boughtCrowbar ) {
                this.player.method_7353(class_2561.method_43470("You can buy a crowbar to crack open barrels in the store!").method_27692(class_124.field_1054), true);
                this.player.method_37908().method_43129(null, this.player, class_3417.field_14627, class_3419.field_15248, 1, 1.6f);
            } else if (this.unlockedHideClippy && !this.boughtHideClippy ) {
                this.player.method_7353(class_2561.method_43470("You can buy the ability to hide tips from Clippy in the store!").method_27692(class_124.field_1054), true);
                this.player.method_37908().method_43129(null, this.player, class_3417.field_14627, class_3419.field_15248, 1, 1.6f);
            } else if (this.unlockedQuestSatchel && !this.boughtQuestSatchel ) {
                this.player.method_7353(class_2561.method_43470("You can buy a quest satchel to hold quest items in the store!").method_27692(class_124.field_1054), true);
                this.player.method_37908().method_43129(null, this.player, class_3417.field_14627, class_3419.field_15248, 1, 1.6f);
            } else if (this.unlockedNetheriteShield && !this.boughtNetheriteShield ) {
                this.player.method_7353(class_2561.method_43470("You can buy a fireproof netherite shield in the store!").method_27692(class_124.field_1054), true);
                this.player.method_37908().method_43129(null, this.player, class_3417.field_14627, class_3419.field_15248, 1, 1.6f);
            }
        }
    }

    /**
     * Each unlock method is idempotent: the message, sound and sync happen only on the first call,
     * and repeat calls do nothing.
     */
    public void unlockHideTips() {
        if (!this.unlockedHideTips) {
            this.unlockedHideTips = true;
            this.player.method_7353(class_2561.method_43470("You've unlocked the ability to hide tips! Buy it in the store!").method_27692(class_124.field_1054), false);
            this.player.method_37908().method_43129(null, this.player, class_3417.field_14709, class_3419.field_15248, 1, 1.6f);
            this.sync();
        }
    }

    public void unlockSealedBucket() {
        if (!this.unlockedSealedBucket) {
            this.unlockedSealedBucket = true;
            this.player.method_7353(class_2561.method_43470("You've unlocked the ability to buy buckets that are immune to leaking! Buy one in the store!").method_27692(class_124.field_1054), false);
            this.player.method_37908().method_43129(null, this.player, class_3417.field_14709, class_3419.field_15248, 1, 1.6f);
            this.sync();
        }
    }

    public void unlockCrowbar() {
        if (!this.unlockedCrowbar) {
            this.unlockedCrowbar = true;
            this.player.method_7353(class_2561.method_43470("You've unlocked the ability to buy crowbars! Buy one in the store!").method_27692(class_124.field_1054), false);
            this.player.method_37908().method_43129(null, this.player, class_3417.field_14709, class_3419.field_15248, 1, 1.6f);
            this.sync();
        }
    }

    public void unlockHideClippy() {
        if (!this.unlockedHideClippy) {
            this.unlockedHideClippy = true;
            this.player.method_7353(class_2561.method_43470("You've unlocked the ability to hide tips from Clippy! Buy it in the store!").method_27692(class_124.field_1054), false);
            this.player.method_37908().method_43129(null, this.player, class_3417.field_14709, class_3419.field_15248, 1, 1.6f);
            this.sync();
        }
    }
    
    public void unlockQuestSatchel() {
        if (!this.unlockedQuestSatchel) {
            this.unlockedQuestSatchel = true;
            this.player.method_7353(class_2561.method_43470("You've unlocked the ability to buy quest satchels! Buy one in the store!").method_27692(class_124.field_1054), false);
            this.player.method_37908().method_43129(null, this.player, class_3417.field_14709, class_3419.field_15248, 1, 1.6f);
            this.sync();
        }
    }

    public void unlockNetheriteShield() {
        if (!this.unlockedNetheriteShield) {
            this.unlockedNetheriteShield = true;
            this.player.method_7353(class_2561.method_43470("You've unlocked the ability to buy fireproof netherite shields! Buy one in the store!").method_27692(class_124.field_1054), false);
            this.player.method_37908().method_43129(null, this.player, class_3417.field_14709, class_3419.field_15248, 1, 1.6f);
            this.sync();
        }
    }

    /**
     * Marks the item as used once; later calls neither change state nor sync.
     */
    public void useSealedBucket() {
        if (!this.usedSealedBucket) {
            this.usedSealedBucket = true;
            this.sync();
        }
    }

    public void useCrowbar() {
        if (!this.usedCrowbar) {
            this.usedCrowbar = true;
            this.sync();
        }
    }

    public void useQuestSatchel() {
        if (!this.usedQuestSatchel) {
            this.usedQuestSatchel = true;
            this.sync();
        }
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // reductionCooldown and reminderTimer are not read, so they keep their current values.
        this.balance = tag.method_10550("balance");
        this.viewBalance = tag.method_10550("viewBalance");
        this.balanceMovement = tag.method_10550("balanceMovement");
        var unlocks = tag.method_10571("unlocks");
        // Bit layout shared by all three bytes: 1 hide tips, 2 sealed bucket, 4 crowbar, 8 hide
        // Clippy, 16 quest satchel, 32 netherite shield. Only bits 0 to 5 are tested, so sign
        // extension of the byte does not matter.
        this.unlockedHideTips = (unlocks & 1) != 0;
        this.unlockedSealedBucket = (unlocks & 2) != 0;
        this.unlockedCrowbar = (unlocks & 4) != 0;
        this.unlockedHideClippy = (unlocks & 8) != 0;
        this.unlockedQuestSatchel = (unlocks & 16) != 0;
        this.unlockedNetheriteShield = (unlocks & 32) != 0;
        var bought = tag.method_10571("bought");
        this.boughtHideTips = (bought & 1) != 0;
        this.boughtSealedBucket = (bought & 2) != 0;
        this.boughtCrowbar = (bought & 4) != 0;
        this.boughtHideClippy = (bought & 8) != 0;
        this.boughtQuestSatchel = (bought & 16) != 0;
        this.boughtNetheriteShield = (bought & 32) != 0;
        var used = tag.method_10571("used");
        this.usedHideTips = (used & 1) != 0;
        this.usedSealedBucket = (used & 2) != 0;
        this.usedCrowbar = (used & 4) != 0;
        this.usedHideClippy = (used & 8) != 0;
        this.usedQuestSatchel = (used & 16) != 0;
        this.usedNetheriteShield = (used & 32) != 0;
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("balance", this.balance);
        tag.method_10569("viewBalance", this.viewBalance);
        tag.method_10569("balanceMovement", this.balanceMovement);
        // Six flags use bits up to 32, so the byte holds them without loss; the int accumulators
        // below are cast to byte for the same reason.
        byte unlocks = 0;
        if (this.unlockedHideTips) unlocks |= 1;
        if (this.unlockedSealedBucket) unlocks |= 2;
        if (this.unlockedCrowbar) unlocks |= 4;
        if (this.unlockedHideClippy) unlocks |= 8;
        if (this.unlockedQuestSatchel) unlocks |= 16;
        if (this.unlockedNetheriteShield) unlocks |= 32;
        tag.method_10567("unlocks", unlocks);
        // Must use the same bit values as readFromNbt, or flags would load into the wrong items.
        var bought = 0;
        if (this.boughtHideTips) bought |= 1;
        if (this.boughtSealedBucket) bought |= 2;
        if (this.boughtCrowbar) bought |= 4;
        if (this.boughtHideClippy) bought |= 8;
        if (this.boughtQuestSatchel) bought |= 16;
        if (this.boughtNetheriteShield) bought |= 32;
        tag.method_10567("bought", (byte) bought);
        var used = 0;
        if (this.usedHideTips) used |= 1;
        if (this.usedSealedBucket) used |= 2;
        if (this.usedCrowbar) used |= 4;
        if (this.usedHideClippy) used |= 8;
        if (this.usedQuestSatchel) used |= 16;
        if (this.usedNetheriteShield) used |= 32;
        tag.method_10567("used", (byte) used);
    }
}
