/*
 * Exercises the Clippy curse, the quest master and quest items, the End dance game and NBT
 * persistence on one shared game. Methods run in name order, and state carries between them. j35a
 * unlocks hiding Clippy, which j35b then buys. j38b runs before j38c. reset() moves the player
 * back to the same overworld spot at full health before each test. Tests that change switches or
 * store flags restore them in finally blocks so later tests start from the defaults.
 */
package xyz.evveno.fundyadvertisement;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import dev.onyxstudios.cca.internal.CcaBoot;
import java.util.EnumSet;
import java.util.UUID;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import xyz.evveno.fundyadvertisement.cca.*;
import xyz.evveno.fundyadvertisement.client.ddr.DDRHudOverlay;
import xyz.evveno.fundyadvertisement.client.StoreScreen;
import xyz.evveno.fundyadvertisement.entities.*;
import xyz.evveno.fundyadvertisement.registry.*;

/**
 * Name ordering is required because later tests rely on unlocks, spawns and timers left behind by
 * earlier ones.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class SystemJobsTest {
    static Launcher.Game g;

    @BeforeAll
    static void boot() { g = Launcher.boot(false); }

    @BeforeEach
    void reset() {
        // Teleports with no relative flags, so the position is absolute: (0.5, 64, 0.5) in the
        // overworld.
        g.player.method_48105(g.world, 0.5, 64, 0.5, EnumSet.noneOf(class_2709.class), 0, 0);
        g.player.method_6033(20);
        g.tick();
    }

    static long tips(String name) {
        // Tips are matched by the last segment of their texture path, so "clippy2" counts every
        // visible tip drawn from ".../clippy2.png".
        return FundyAdvertisementClient.VISIBLE_TIPS.stream().filter(t -> t.tip.texture().method_12832().endsWith("/" + name + ".png")).count();
    }

    /**
     * Searches every message the game recorded, both server and client, for a substring.
     */
    static boolean said(String part) { return g.messages().stream().anyMatch(m -> m.contains(part)); }

    @Test
    void j35a_curseSendsClippyTipsAfterItsTimer() {
        long before = tips("clippy2") + tips("clippy3");
        int n = 0;
        while (tips("clippy2") + tips("clippy3") == before && n++ < 3001) g.tick();
        assertTrue(n > 2900 && n <= 3001, "clippy tip after " + n);
        before = tips("clippy2") + tips("clippy3");
        // n counts ticks without a new tip. A final value of 2000 means the next Clippy tip came
        // exactly 2000 ticks after the previous one.
        for (n = 0; tips("clippy2") + tips("clippy3") == before && n < 2001; n++) g.tick();
        assertEquals(2000, n);
        assertTrue(FundyAdvertisement.STORE.get(g.player).unlockedHideClippy);
        assertTrue(said("You've unlocked the ability to hide tips from Clippy!"));
    }

    @Test
    void j35b_hideClippySpawnsAClippyThatComplainsWhenHit() {
        StoreComponent store = FundyAdvertisement.STORE.get(g.player);
        int balance = store.balance;
        long clippy1 = tips("clippy1");
        // This purchase needs the unlock granted at the end of j35a. It costs 650 and adds 16
        // clippy1 tips at once.
        FundyAdvertisementClient.sendBuyItem(StoreScreen.StoreEntry.HIDE_CLIPPY);
        g.tick();
        try {
            assertEquals(balance - 650, store.balance);
            assertEquals(clippy1 + 16, tips("clippy1"));
            ClippyCurseComponent curse = ClippyCurseComponent.get(g.player);
            // The Clippy entity appears on the curse's own timer, so the test waits up to 3001
            // ticks for the component to hold it.
            for (int n = 0; curse.clippy == null && n < 3001; n++) g.tick();
            ClippyEntity clippy = curse.clippy;
            assertNotNull(clippy);
            assertTrue(g.world.method_18112().contains(clippy));
            assertSame(g.player, clippy.method_5968());
            int chat = g.player.chatLog.size();
            g.attack(clippy, 1);
            assertTrue(g.player.chatLog.subList(chat, g.player.chatLog.size()).stream().anyMatch(t -> t.getString().startsWith("<Clippy> ")));
            clippy.method_31472();
        } finally {
            // The bought flag is cleared even on failure so later tests are not affected by the
            // purchase.
            store.boughtHideClippy = false;
        }
    }

    @Test
    void j35c_curseAndQuestingSwitchesOffStopCurseAndSpawner() {
        // The switches are changed while the player is in creative mode. The first command must
        // report success (1).
        g.player.setCreative(true);
        g.tick();
        assertEquals(1, g.command("fundyadvertisement clippyCurse false"));
        g.command("fundyadvertisement questingMode false");
        QuestMasterEntity master = QuestingComponent.get(g.player).questMaster;
        if (master != null) master.method_31472();
        try {
            long before = tips("clippy2") + tips("clippy3");
            // 3601 ticks is longer than the waits used for both the Clippy timer and the quest
            // master spawn. With both switches off, neither may fire.
            g.tick(3601);
            assertEquals(before, tips("clippy2") + tips("clippy3"));
            // Compares references: the component must still hold the removed master, or null, and
            // never a newly spawned one.
            assertSame(master, QuestingComponent.get(g.player).questMaster, "questingMode off spawns no master");
        } finally {
            g.command("fundyadvertisement clippyCurse true");
            g.command("fundyadvertisement questingMode true");
            g.player.setCreative(false);
            g.tick();
        }
    }

    static class_1799 questStack() {
        class_1799 stack = new class_1799(class_1802.field_8600);
        // The boolean NBT key "QuestItem" is what marks a stack as a quest item; hasQuestItem and
        // the satchel both check for this key.
        stack.method_7948().method_10556("QuestItem", true);
        return stack;
    }

    /**
     * Spawns a quest-item entity dx blocks along x from the player's spawn point, at rest.
     */
    static class_1542 questItem(double dx) {
        class_1542 e = new class_1542(g.world, 0.5 + dx, 64, 0.5, questStack(), 0, 0, 0);
        g.world.method_8649(e);
        return e;
    }

    static boolean hasQuestItem(class_1657 p) {
        // Checks only the main inventory list, not armour or offhand.
        return p.method_31548().field_7547.stream().anyMatch(s -> s.method_7985() && s.method_7969().method_10545("QuestItem"));
    }

    @Test
    void j36a_questMasterGreetsAndDropsAQuestReward() {
        // Removes masters left by earlier tests so that only the one spawned here can send the
        // greeting.
        g.world.method_18112().stream().filter(e -> e instanceof QuestMasterEntity).toList().forEach(class_1297::method_31472);
        g.player.chatLog.clear();
        g.clientPlayer.chatLog.clear();
        // the master slides up to 40 blocks and pulls the player along: floor the whole way
        for (int x = -48; x <= 48; x++) for (int z = -48; z <= 48; z++) if (Math.abs(x) > 8 || Math.abs(z) > 8) g.world.method_8501(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
        // The master starts 5 blocks east of the player. The loop waits up to 600 ticks for the
        // reward line, which comes after the greeting.
        QuestMasterEntity master = FundyEntities.QUEST_MASTER.method_5883(g.world);
        master.method_5808(5.5, 64, 0.5, 0, 0);
        g.world.method_8649(master);
        for (int n = 0; !said("here is your reward!") && n < 600; n++) g.tick();
        assertTrue(said("<Quest Master> Thank you brave adventurer for helping me on this quest!"));
        assertTrue(said("<Quest Master> Thank you brave adventurer for your service, here is your reward!"));
        // After handing out the reward the master has been removed.
        assertTrue(master.method_31481());
        // The reward counts either when it is already picked up or when it is still lying on the
        // ground as a tagged item.
        assertTrue(hasQuestItem(g.player) || g.player.method_37908().method_18112().stream()
                .anyMatch(e -> e instanceof class_1542 i && i.method_6983().method_7985() && i.method_6983().method_7969().method_10545("QuestItem")));
    }

    @Test
    void j36b_questLogIsDrawnWhileTheQuestingComponentHoldsAMaster() {
        QuestingComponent client = QuestingComponent.get(g.clientPlayer);
        // Checks the client-side component, which receives the master only after the server spawns
        // one and syncs it. The test waits up to 3601 ticks.
        for (int n = 0; client.questMaster == null && n < 3601; n++) g.tick();
        assertNotNull(client.questMaster);
        g.client.render();
        assertTrue(g.client.lastFrame.hasText("- Greet Quest Master"));
        assertTrue(g.client.lastFrame.hasText("- Pick Up Reward"));
        QuestingComponent.get(g.player).questMaster.method_31472();
        // Two ticks let the removal sync to the client and produce a new frame without the quest
        // log.
        g.tick(2);
        assertNull(client.questMaster);
        assertFalse(g.client.lastFrame.hasText("- Greet Quest Master"));
    }

    @Test
    void j37a_questItemIsImmuneAndPulledToThePlayerWhoUnlocksTheSatchel() {
        StoreComponent store = FundyAdvertisement.STORE.get(g.player);
        // Cleared so the pickup at the end of this test has to grant the unlock again.
        store.unlockedQuestSatchel = false;
        g.player.method_31548().method_5448();
        class_1542 item = questItem(4);
        // An attack of 100 must not damage the quest item, and the item must still exist one tick
        // later.
        assertFalse(g.attack(item, 100));
        g.tick();
        assertFalse(item.method_31481());
        // The player stands at x = 0.5 and the item at 4.5, so a negative x velocity means the
        // item is being pulled toward the player.
        assertTrue(item.method_18798().field_1352 < -0.1);
        // A three-block wall at x = 2 blocks the view between item and player. One tick later the
        // item has been moved to the player's x.
        for (int y = 64; y < 67; y++) g.world.method_8501(new class_2338(2, y, 0), class_2246.field_10340.method_9564());
        g.tick();
        assertEquals(0.5, item.method_23317(), 0.01, "unseen quest item is teleported to the player");
        for (int y = 64; y < 67; y++) g.world.method_8501(new class_2338(2, y, 0), class_2246.field_10124.method_9564());
        // Once the wall is removed, the item's removal is taken as its pickup. The extra tick lets
        // the inventory and unlock messages settle.
        for (int n = 0; !item.method_31481() && n < 100; n++) g.tick();
        g.tick();
        assertTrue(hasQuestItem(g.player));
        assertTrue(store.unlockedQuestSatchel);
        assertTrue(said("You've unlocked the ability to buy quest satchels!"));
    }

    @Test
    void j37b_questSatchelAcceptsOnlyQuestItems() {
        g.player.method_31548().method_5448();
        class_1723 h = g.player.field_7498;
        class_1799 satchel = new class_1799(FundyItems.QUEST_SATCHEL);
        g.player.method_31548().method_5447(0, satchel);
        h.method_34254(new class_1799(class_1802.field_8831));
        // Slot 36 is the handler slot checked here for the satchel placed in inventory slot 0,
        // clicked with button 1 while the cursor holds an item. A non-quest item stays on the
        // cursor and the satchel's "Items" list stays empty.
        h.clickSlot(36, 1, g.player);
        assertFalse(h.method_34255().method_7960());
        assertFalse(satchel.method_7985() && satchel.method_7969().method_10545("Items") && !satchel.method_7969().method_10554("Items", 10).isEmpty());
        h.method_34254(questStack());
        h.clickSlot(36, 1, g.player);
        assertTrue(h.method_34255().method_7960());
        // The accepted quest item empties the cursor and becomes the only entry in the list of
        // compounds (type 10) under "Items".
        assertEquals(1, satchel.method_7969().method_10554("Items", 10).size());
        assertTrue(FundyAdvertisement.STORE.get(g.player).usedQuestSatchel);
        h.method_34254(questStack());
        h.clickSlot(36, 1, g.player);
        // A second quest item is refused because the satchel holds only one.
        assertFalse(h.method_34255().method_7960(), "one quest item fills the satchel");
        // Clears the cursor so the leftover stack does not carry into later tests.
        h.method_34254(class_1799.field_8037);
    }

    static final class_2960 ARROWS = FundyAdvertisement.id("textures/gui/ddr_arrows.png");

    static void toEnd() {
        // Places a block under the arrival point so the player stands still in the End. The dance
        // game can take up to 170 ticks to become ready.
        class_3218 end = g.server.method_3847(class_1937.field_25181);
        end.method_8501(new class_2338(0, 69, 0), class_2246.field_10340.method_9564());
        g.player.method_48105(end, 0.5, 70, 0.5, EnumSet.noneOf(class_2709.class), 0, 0);
        for (int n = 0; !DDRHudOverlay.isReady && n < 170; n++) g.tick();
        assertTrue(DDRHudOverlay.isReady);
    }

    static double arrowY(int u) {
        // Arrow sprites with v > 0 are moving notes and those with v == 0 are the fixed targets.
        // This returns the highest (smallest y) moving note in the column drawn at texture offset
        // u, and throws if there is none.
        return g.client.lastFrame.texturesOf(ARROWS).stream().filter(t -> t.v() > 0 && t.u() == u).mapToDouble(t -> t.y()).min().orElseThrow();
    }

    /**
     * The dance game advances on wall-clock time, so each step sleeps 15 ms before ticking.
     */
    static void frame() throws InterruptedException {
        Thread.sleep(15);
        g.tick();
    }

    @Test
    void j38a_ddrInTheEndPlaysTheSongDrawsArrowsAndJudgesAMiss() throws Exception {
        class_1144 sounds = g.client.method_1483();
        toEnd();
        long t0 = System.nanoTime();
        while (!sounds.played.contains(FundySounds.MUSIC1) && System.nanoTime() - t0 < 4_000_000_000L) frame();
        assertTrue(sounds.played.contains(FundySounds.MUSIC1));
        // The song may not start before 1.5 s have passed since entering the End.
        assertTrue(System.nanoTime() - t0 > 1_500_000_000L);
        // Exactly four target sprites (v == 0) are drawn, one per lane, with lanes 48 texture
        // units apart.
        assertEquals(4, g.client.lastFrame.texturesOf(ARROWS).stream().filter(t -> t.v() == 0).count());
        int lane = -1;
        while (lane < 0 && System.nanoTime() - t0 < 8_000_000_000L) {
            frame();
            var drawn = g.client.lastFrame.texturesOf(ARROWS).stream().filter(t -> t.v() > 0).toList();
            for (var t : drawn)
                if (t.y() > 150 && drawn.stream().filter(o -> o.u() == t.u()).count() == 1) lane = (int) t.u() / 48;
        }
        assertTrue(lane >= 0, "no fresh arrow");
        int u = lane * 48;
        double y0 = arrowY(u);
        long s = System.nanoTime();
        while (System.nanoTime() - s < 200_000_000L) g.client.render();
        double ms = (System.nanoTime() - s) / 1e6;
        assertEquals(0.1 * ms, y0 - arrowY(u), 0.05 * ms, "frames far under a millisecond still move the arrows");
        // One key per lane, indexed by the lane found above.
        int key = new int[]{263, 264, 265, 262}[lane];
        // Health is reset to 20 and field_6008 is set to 0 before the press. The note is still far
        // from its target when the key is pressed, so the press is judged a miss: the note
        // disappears, health drops by 3 to 17, and "Miss" is drawn.
        g.player.method_6033(20);
        g.player.field_6008 = 0;
        g.client.field_1774.press(key);
        g.tick();
        g.client.field_1774.release(key);
        g.tick();
        assertTrue(g.client.lastFrame.texturesOf(ARROWS).stream().noneMatch(t -> t.v() > 0 && t.u() == u));
        assertEquals(17, g.player.method_6032(), 0.01);
        assertTrue(g.client.lastFrame.hasText("Miss"));
    }

    @Test
    void j38c_endDdrSwitchOffKeepsTheDanceGameOff() {
        g.player.setCreative(true);
        g.tick();
        // Runs after j38b because of name ordering. With the switch off, a full 170-tick wait in
        // the End must not make the overlay ready.
        assertEquals(1, g.command("fundyadvertisement endDDR false"));
        try {
            g.player.method_48105(g.server.method_3847(class_1937.field_25181), 0.5, 70, 0.5, EnumSet.noneOf(class_2709.class), 0, 0);
            g.tick(170);
            assertFalse(DDRHudOverlay.isReady);
        } finally {
            g.command("fundyadvertisement endDDR true");
            g.player.setCreative(false);
        }
    }

    @Test
    void j38b_ddrStopsWhenThePlayerLeavesTheEnd() {
        toEnd();
        int stops = g.client.method_1483().stopAllCount;
        // Leaving the End must make the overlay not ready, stop all sounds exactly once, and clear
        // every arrow sprite.
        g.player.method_48105(g.world, 0.5, 64, 0.5, EnumSet.noneOf(class_2709.class), 0, 0);
        for (int n = 0; DDRHudOverlay.isReady && n < 170; n++) g.tick();
        assertFalse(DDRHudOverlay.isReady);
        assertEquals(stops + 1, g.client.method_1483().stopAllCount);
        assertTrue(g.client.lastFrame.texturesOf(ARROWS).isEmpty());
    }

    @Test
    void storeAndQuestingStateSurviveNbt() {
        StoreComponent store = FundyAdvertisement.STORE.get(g.player);
        store.balance = -123;
        store.unlockedCrowbar = true;
        store.boughtNetheriteShield = true;
        store.usedSealedBucket = true;
        QuestingComponent.get(g.player).hasDoneTutorial = true;
        class_2487 tag = CcaBoot.writeNbt(g.player);
        // A new player with a random profile starts from default components, so every value read
        // back must come from the written tag.
        class_3222 loaded = new class_3222(g.server, g.world, new GameProfile(UUID.randomUUID(), "Loaded"));
        CcaBoot.readNbt(loaded, tag);
        StoreComponent back = FundyAdvertisement.STORE.get(loaded);
        assertEquals(-123, back.balance);
        assertTrue(back.unlockedCrowbar && back.boughtNetheriteShield && back.usedSealedBucket);
        // Flags that were never set must still read false after loading, so the loader does not
        // turn them all on.
        assertFalse(back.unlockedSealedBucket || back.boughtCrowbar || back.usedNetheriteShield);
        assertTrue(QuestingComponent.get(loaded).hasDoneTutorial);
        class_2487 again = CcaBoot.writeNbt(loaded);
        // Writing the loaded player again must give the same store compound. For questing, only
        // the spawnCooldown value is compared.
        assertEquals(tag.method_10562("fundyadvertisement:store"), again.method_10562("fundyadvertisement:store"));
        assertEquals(tag.method_10562("fundyadvertisement:questing").method_10550("spawnCooldown"), again.method_10562("fundyadvertisement:questing").method_10550("spawnCooldown"));
    }
}
