/*
 * Tests tip behaviour: when tips appear, how they are drawn, how the tip screen moves, throws and
 * clicks them, and the hint, blocker and disconnect rules. Every test shares one booted game.
 * reset() closes any screen, empties the visible-tip list, clears the client's "seen message" and
 * "removed tips" flags, and forgets played sounds before each test. Helpers add a tip by command
 * and return it, open the tip screen with T, and turn a tip's offset into a mouse position at its
 * centre.
 */
package xyz.evveno.fundyadvertisement;

import static org.junit.jupiter.api.Assertions.*;
import static xyz.evveno.fundyadvertisement.FundyAdvertisementClient.VISIBLE_TIPS;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;
import xyz.evveno.fundyadvertisement.FundyAdvertisementClient.VisibleTip;
import xyz.evveno.fundyadvertisement.client.StoreScreen;
import xyz.evveno.fundyadvertisement.client.TipScreen;
import xyz.evveno.fundyadvertisement.registry.FundySounds;

class TipJobsTest {
    static Launcher.Game g;

    @BeforeAll
    static void boot() { g = Launcher.boot(false); }

    @BeforeEach
    void reset() {
        g.client.method_1507(null);
        VISIBLE_TIPS.clear();
        FundyAdvertisementClient.hasSeenTipMessage = false;
        FundyAdvertisementClient.didRemoveTips = false;
        g.client.method_1483().played.clear();
    }

    static FundyAdvertisementClient.Tip tip(String id) { return FundyAdvertisementClient.TIPS.get(FundyAdvertisement.id(id)); }

    /**
     * Compares by reference to the registered Tip, so a tip that changed into another definition
     * no longer counts under its old id.
     */
    static long count(String id) { return VISIBLE_TIPS.stream().filter(v -> v.tip == tip(id)).count(); }

    static VisibleTip addTip(String id) {
        assertEquals(1, g.command("addTip fundyadvertisement:" + id));
        g.tick();
        // Assumes the new tip is appended, so the last entry is the one just added.
        return VISIBLE_TIPS.get(VISIBLE_TIPS.size() - 1);
    }

    static TipScreen openTipScreen() {
        g.client.field_1774.press(GLFW.GLFW_KEY_T);
        g.client.field_1774.release(GLFW.GLFW_KEY_T);
        g.tick();
        return assertInstanceOf(TipScreen.class, g.client.field_1755);
    }

    /**
     * Tip offsets are relative to the screen centre, with 427 / 2 = 213 (integer division) and 240
     * / 2 = 120 as the centre. For a 128×96 tip at x = 20, y = −10: mx = 213 + 20 + 64 = 297 and
     * my = 120 − 10 + 48 = 158.
     */
    static double mx(VisibleTip t) { return 427 / 2 + t.x + t.tip.width() / 2f; }

    static double my(VisibleTip t) { return 240 / 2 + t.y + t.tip.height() / 2f; }

    @Test
    void j05_tipIsDrawnOnTheHud() {
        VisibleTip t = addTip("apples");
        assertEquals(tip("apples"), t.tip);
        assertTrue(g.client.method_1483().played.contains(FundySounds.TIP_POPUP));
        // Waits 25 ticks before checking, so the tip is drawn at its full 128-pixel width.
        g.tick(25);
        var drawn = g.client.lastFrame.texturesOf(new class_2960("fundyadvertisement", "textures/gui/tips/apples.png"));
        assertEquals(1, drawn.size());
        assertEquals(g.client.method_22683().method_4486() / 2f + t.x, drawn.get(0).screenX(), 1f);
        assertEquals(128, drawn.get(0).width());
    }

    @Test
    void j06_tipScreenThrowsAndClicksTips() {
        VisibleTip plain = addTip("apples");
        VisibleTip chain = addTip("hydrated3");
        chain.x = -200; chain.y = -110; plain.x = 20; plain.y = -10;
        TipScreen screen = openTipScreen();
        // spawnTime 12 is treated as halfway through spawning, so the tip is drawn at half size
        // around its centre: left edge = centre − drawWidth / 4.
        plain.spawnTime = 12;
        g.client.render();
        var drawn = g.client.lastFrame.texturesOf(plain.tip.texture());
        var half = drawn.get(drawn.size() - 1);
        assertEquals(mx(plain) - plain.tip.getDrawWidth() / 4f, half.screenX(), 1f, "the screen draws a tip half way through spawning at half size");
        // Pressing, dragging by 40 and releasing straight away moves x from 20 to 60 and counts as
        // a throw, which removes the tip within 10 ticks.
        screen.method_25402(mx(plain), my(plain), 0);
        screen.method_25403(mx(plain) + 40, my(plain), 0, 40, 0);
        screen.method_25406(mx(plain) + 40, my(plain), 0);
        assertEquals(60, plain.x, 0.01);
        g.tick(10);
        assertFalse(VISIBLE_TIPS.contains(plain));
        // A click on an action tip runs its action and plays a sound. Here hydrated3 turns into
        // hydrated2. Dragging such a tip leaves its x at −200.
        screen.method_25402(mx(chain), my(chain), 0);
        screen.method_25406(mx(chain), my(chain), 0);
        assertEquals(tip("hydrated2"), chain.tip);
        assertTrue(g.client.method_1483().played.contains(class_3417.field_20613));
        screen.method_25403(mx(chain) + 40, my(chain), 0, 40, 0);
        assertEquals(-200, chain.x, 0.01, "an action tip cannot be dragged");
    }

    @Test
    void j06_lateReleaseDropsTipInPlace() {
        VisibleTip t = addTip("apples");
        t.x = 0; t.y = 0;
        TipScreen screen = openTipScreen();
        screen.method_25402(mx(t), my(t), 0);
        screen.method_25403(mx(t) + 30, my(t), 0, 30, 0);
        // Waiting 5 ticks between drag and release means the release is not a throw. The tip
        // stays, moved by the 30 dragged pixels.
        g.tick(5);
        screen.method_25406(mx(t), my(t), 0);
        g.tick(10);
        assertTrue(VISIBLE_TIPS.contains(t));
        assertEquals(30, t.x, 0.01);
    }

    @Test
    void j07_contextTipsFromGameEvents() {
        class_3222 p = g.player;
        // Taking 5 damage brings up exactly one "apples" and one "sample" tip. Health is then
        // restored for the next steps.
        p.method_5643(g.world.method_48963().method_48830(), 5);
        g.tick();
        assertEquals(1, count("apples"));
        assertEquals(1, count("sample"));
        p.method_6033(20);

        class_1559 mite = class_1299.field_6128.method_5883(g.world);
        mite.method_5808(2.5, 64, 2.5, 0, 0);
        g.world.method_8649(mite);
        assertTrue(g.attack(mite, 100));
        g.tick();
        // Killing the mob adds between two and four "raredrops" tips.
        assertTrue(count("raredrops") >= 2 && count("raredrops") <= 4);

        class_2338 stone = new class_2338(4, 64, 4);
        g.world.method_8501(stone, class_2246.field_10340.method_9564());
        g.hold(new class_1799(class_1802.field_8647));
        g.breakBlock(stone);
        g.hold(class_1799.field_8037);
        g.tick();
        assertEquals(1, count("diamondtools"));

        // Hunger 0 plus 4.5 exhaustion brings up the starving tip. Food is then restored and 20
        // ticks pass so it does not carry over.
        p.method_7344().method_7581(0);
        p.method_7322(4.5f);
        g.tick(2);
        assertTrue(count("starving") >= 1);
        p.method_7344().method_7580(20);
        g.tick(20);
    }

    @Test
    void j07_waterTipsBreathingAndHydrated() {
        class_2338 feet = new class_2338(0, 64, 0), head = feet.method_10084();
        g.world.method_8501(feet, class_2246.field_10382.method_9564());
        g.world.method_8501(head, class_2246.field_10382.method_9564());
        // With water at both feet and head, up to 200 ticks are allowed for the breathing tip.
        // Hydrated3 must not appear while the player is submerged, and must appear within 2 ticks
        // of leaving the water.
        for (int i = 0; i < 200 && count("breathing") == 0; i++) g.tick();
        assertEquals(1, count("breathing"));
        assertEquals(0, count("hydrated3"));
        g.world.method_8501(feet, class_2246.field_10124.method_9564());
        g.world.method_8501(head, class_2246.field_10124.method_9564());
        g.player.method_5808(0.5, 64, 0.5, 0, 0);
        g.tick(2);
        assertEquals(1, count("hydrated3"));
        g.player.method_5855(300);
        g.tick();
    }

    @Test
    void j08_armorSampleTipEquipsCursedLeather() {
        // The head slot must start empty. Clicking the sample tip puts an item there with
        // enchantment level 1, and the tip is gone 5 ticks later.
        assertTrue(g.player.method_6118(class_1304.field_6169).method_7960());
        VisibleTip t = addTip("sample");
        t.x = 0; t.y = 0;
        TipScreen screen = openTipScreen();
        screen.method_25402(mx(t), my(t), 0);
        g.tick();
        class_1799 helmet = g.player.method_6118(class_1304.field_6169);
        assertSame(class_1802.field_8267, helmet.method_7909());
        assertEquals(1, helmet.getEnchantmentLevel(class_1893.field_9113));
        g.tick(5);
        assertFalse(VISIBLE_TIPS.contains(t));
        // Empties the head slot again so later tests start without it.
        g.player.method_5673(class_1304.field_6169, class_1799.field_8037);
    }

    @Test
    void j09_holdingShakeKeyShakesTips() {
        VisibleTip t = addTip("apples");
        openTipScreen();
        g.tick();
        assertEquals(0, t.shakeTime);
        g.client.field_1774.press(GLFW.GLFW_KEY_A);
        // Holding A for 3 ticks on the tip screen leaves shakeTime at 9. It falls back to 0 within
        // 10 ticks of release.
        g.tick(3);
        g.client.field_1774.release(GLFW.GLFW_KEY_A);
        assertEquals(9, t.shakeTime);
        g.tick(10);
        assertEquals(0, t.shakeTime);
    }

    @Test
    void j10_moveHintWithMoreThanThreeTips() {
        // Three tips do not bring up the move hint and a fourth does. After any tip is removed,
        // the hint stays off even with four again. reset() clears the flag this depends on.
        for (int i = 0; i < 3; i++) addTip("apples");
        g.tick();
        assertFalse(g.client.lastFrame.hasText("to move tips."));
        addTip("apples");
        g.tick();
        assertEquals("Press T to move tips.", g.client.lastFrame.findText("to move tips.").text());
        VISIBLE_TIPS.remove(0);
        g.tick();
        addTip("apples");
        g.tick();
        assertFalse(g.client.lastFrame.hasText("to move tips."), "the hint does not return once tips were removed");
    }

    @Test
    void j11_hideTipsAddsBlocker() {
        var store = FundyAdvertisement.STORE.get(g.player);
        FundyAdvertisementClient.sendBuyItem(StoreScreen.StoreEntry.HIDE_TIPS);
        g.tick();
        try {
            assertTrue(store.boughtHideTips);
            addTip("apples");
            // With hide-tips bought, each added tip brings a blocker tip at index 1, whose name
            // has the form "tips/<name>.json" for a name in BLOCKERS.
            assertEquals(2, VISIBLE_TIPS.size());
            String blocker = VISIBLE_TIPS.get(1).tip.name().method_12832();
            assertTrue(FundyAdvertisementClient.BLOCKERS.stream().anyMatch(b -> blocker.equals("tips/" + b + ".json")), blocker);
            VISIBLE_TIPS.clear();
            // Clippy tips are the exception and get no blocker.
            addTip("clippy2");
            assertEquals(1, VISIBLE_TIPS.size(), "clippy tips get no blocker");
        } finally {
            // Undoes the purchase and resets the balance to 100, then syncs, so later tests see
            // the default store.
            store.boughtHideTips = false;
            store.balance = 100;
            store.sync();
        }
    }

    @Test
    void rules_switchOffUnknownIdAndDisconnect() {
        g.player.setCreative(true);
        g.tick();
        // With the tips switch off, the command still runs but no tip becomes visible. The switch
        // is turned back on before continuing.
        g.command("fundyadvertisement tips false");
        g.command("addTip fundyadvertisement:apples");
        g.tick();
        assertTrue(VISIBLE_TIPS.isEmpty());
        g.command("fundyadvertisement tips true");
        g.player.setCreative(false);
        g.tick();
        // An unknown id still makes the command report 1, but it adds no tip and plays no popup
        // sound.
        assertEquals(1, g.command("addTip fundyadvertisement:nope"));
        g.tick();
        assertTrue(VISIBLE_TIPS.isEmpty());
        assertFalse(g.client.method_1483().played.contains(FundySounds.TIP_POPUP));

        addTip("apples");
        // Moves the player to the End and lets the client tick before reconnecting. Tips survive a
        // reconnect there, but the same reconnect in the overworld clears them.
        g.player.method_51502(g.server.method_3847(class_1937.field_25181));
        g.client.tick();
        reconnect();
        assertEquals(1, VISIBLE_TIPS.size(), "tips are kept in the End");
        g.player.method_51502(g.world);
        g.client.tick();
        reconnect();
        assertTrue(VISIBLE_TIPS.isEmpty());
    }

    /**
     * Drops the connection and rejoins with the same client player and that player's own world.
     */
    static void reconnect() {
        g.client.disconnect();
        g.client.join(g.clientPlayer, (class_638) g.clientPlayer.method_37908());
    }
}
