/*
 * Drives the store and the tip-hiding unlocks through the shared game booted once in boot().
 * Helpers read the player's StoreComponent, reset its balance, open the store screen with a key
 * press, and count dropped crowbar items. Store state lives on one player for the whole class.
 * Tests that read or spend balance therefore call resetBalance first.
 */
package xyz.evveno.fundyadvertisement;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1542;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.client.StoreScreen;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

class StoreJobsTest {
    static Launcher.Game game;

    @BeforeAll
    static void boot() { game = Launcher.boot(false); }

    /**
     * The component is looked up again on every call instead of being cached, so each assertion
     * sees the player's current store instance.
     */
    static StoreComponent store() { return FundyAdvertisement.STORE.get(game.player); }

    /**
     * Sets both the real and the displayed balance to 100 and stops any running animation, then
     * syncs so the client agrees. Price checks start from this value: 100 − 350 = −250.
     */
    static void resetBalance() {
        store().balance = 100;
        store().viewBalance = 100;
        store().balanceMovement = 0;
        store().sync();
    }

    /**
     * The key needs a press, a release, and one tick to be processed before the screen exists. The
     * assertion both checks the screen type and returns it.
     */
    static StoreScreen openStore() {
        game.client.field_1774.press(76);
        game.client.field_1774.release(76);
        game.tick();
        return assertInstanceOf(StoreScreen.class, game.client.field_1755);
    }

    static long crowbarsOnGround() {
        // Counts item entities in the world whose stack is the crowbar item. Purchases are checked
        // by this count going up.
        return game.world.method_18112().stream().filter(e -> e instanceof class_1542 i && i.method_6983().method_31574(FundyItems.CROWBAR)).count();
    }

    @Test
    void j12_storeKeyOpensScreenAndClickBuysCrowbar() {
        resetBalance();
        // The crowbar must be unlocked before it can be bought. The test after this one shows that
        // a locked entry neither shows its price nor sells.
        store().unlockCrowbar();
        StoreScreen screen = openStore();
        assertTrue(game.client.render().strings().contains("350"));
        long before = crowbarsOnGround();
        // Clicks the crowbar entry; the offsets are relative to the point (213, 120) used as the
        // screen centre elsewhere in these tests. A successful purchase closes the screen.
        screen.method_25402(213 + 75, 120 - 10, 0);
        assertNull(game.client.field_1755);
        game.tick();
        // 100 − 350 = −250, so a purchase is allowed to take the balance below zero.
        assertEquals(-250, store().balance);
        assertEquals(before + 1, crowbarsOnGround());
    }

    @Test
    void lockedItemCannotBeBoughtFromScreen() {
        resetBalance();
        assertFalse(store().unlockedSealedBucket);
        StoreScreen screen = openStore();
        assertFalse(game.client.render().strings().contains("300"));
        screen.method_25402(213, 120 - 10, 0);
        // Several ticks pass so that a delayed purchase or close would show up before the screen
        // and balance are checked.
        game.tick(3);
        assertSame(screen, game.client.field_1755);
        assertEquals(100, store().balance);
        screen.method_25419();
    }

    @Test
    void j13_firstTipUnlocksHideTipsWithChatAndSound() {
        String line = "You've unlocked the ability to hide tips!";
        // The flag is cleared so the next tip counts as the first. Two tips are then added, and
        // only the first may send the unlock chat line and sound: exactly one of each.
        store().unlockedHideTips = false;
        int sounds = game.world.sounds.size(), chat = game.player.chatLog.size();
        game.command("/addTip fundyadvertisement:apples");
        game.command("/addTip fundyadvertisement:breathing");
        // Only entries logged after the saved sizes are counted, so messages from earlier tests in
        // the shared game are ignored.
        assertEquals(1, game.player.chatLog.subList(chat, game.player.chatLog.size()).stream().filter(t -> t.getString().startsWith(line)).count());
        assertEquals(1, game.world.sounds.subList(sounds, game.world.sounds.size()).stream().filter(s -> s == class_3417.field_14709).count());
    }

    @Test
    void j13_reminderInActionBarEvery1200Ticks() {
        game.command("/addTip fundyadvertisement:apples");
        game.player.actionBarLog.clear();
        int sounds = game.world.sounds.size();
        // 1200 ticks is one full reminder interval, so at least one action-bar reminder and its
        // sound must appear within it.
        game.tick(1200);
        assertTrue(game.player.actionBarLog.stream().anyMatch(t -> t.getString().equals("You can buy the ability to hide tips in the store!")));
        assertTrue(game.world.sounds.subList(sounds, game.world.sounds.size()).contains(class_3417.field_14627));
    }

    @Test
    void j13_balanceHudAfterPurchaseIsRedWhenNegative() {
        resetBalance();
        assertFalse(game.client.render().hasText("Balance"));
        FundyAdvertisementClient.sendBuyItem(StoreScreen.StoreEntry.CROWBAR);
        // The HUD animates the displayed balance toward the real one. The loop waits at most 150
        // ticks for it to reach −250 before the text is looked up.
        for (int i = 0; i < 150 && store().viewBalance != -250; i++) game.tick();
        var text = game.client.render().findText("Balance: $-250");
        assertNotNull(text);
        // A negative balance is drawn in the colour 0xFF1111.
        assertEquals(0xFF1111, text.color());
    }
}
