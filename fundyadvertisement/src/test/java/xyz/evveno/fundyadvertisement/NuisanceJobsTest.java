/*
 * Tests the mod's changes to ender eyes, buckets, shields, fireballs, leaves, doors, chests and
 * barrels in one booted world. reset runs before each test: it moves the player, resets the
 * inventory and discards item entities, so item counts see only the current test's drops. Random
 * outcomes are retried up to a bound, with carry driving inventory updates and loops driving ticks
 * or uses.
 */
package xyz.evveno.fundyadvertisement;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

class NuisanceJobsTest {
    static Launcher.Game g;
    static final class_1792 STONE = class_2246.field_10340.method_8389();

    @BeforeAll
    static void boot() { g = Launcher.boot(false); }

    @BeforeEach
    void reset() {
        g.player.method_5808(0.5, 64, 0.5, 0, 0);
        g.player.method_31548().method_5448();
        for (class_1297 e : g.world.method_18112()) if (e instanceof class_1542) e.method_31472();
        g.tick();
    }

    /**
     * Counts live entities, not items, so two separate stacks of one give 2 here, while total sums
     * their sizes.
     */
    static List<class_1542> items(class_1792 item) {
        List<class_1542> out = new ArrayList<>();
        for (class_1297 e : g.world.method_18112()) if (e instanceof class_1542 i && !i.method_31481() && i.method_6983().method_31574(item)) out.add(i);
        return out;
    }

    static int total(class_1792 item) { return items(item).stream().mapToInt(i -> i.method_6983().method_7947()).sum(); }

    static boolean has(class_1792 item) {
        class_1661 inv = g.player.method_31548();
        for (int i = 0; i < inv.method_5439(); i++) if (inv.method_5438(i).method_31574(item)) return true;
        return false;
    }

    // the player's inventory update (inventoryTick of every stack), repeated until cond holds
    static boolean carry(int bound, BooleanSupplier cond) {
        // Only the inventory update runs, with no world tick. cond is checked after each update,
        // and the method returns false after bound rounds.
        for (int i = 0; i < bound; i++) {
            g.player.method_31548().method_7381();
            if (cond.getAsBoolean()) return true;
        }
        return false;
    }

    static StoreComponent store() { return FundyAdvertisement.STORE.get(g.player); }

    static class_2338 put(int x, int y, int z, class_2248 block) {
        class_2338 pos = new class_2338(x, y, z);
        g.world.method_8501(pos, block.method_9564());
        return pos;
    }

    @Test
    void j16_thrownEyeBurstsIntoEightShards() {
        g.hold(new class_1799(class_1802.field_8449));
        g.world.sounds.clear();
        g.useItem();
        // orElseThrow fails the test if the throw spawned no eye entity. The loop allows up to 100
        // ticks for it to be removed.
        class_1672 eye = (class_1672) g.world.method_18112().stream().filter(e -> e instanceof class_1672).findFirst().orElseThrow();
        for (int i = 0; i < 100 && !eye.method_31481(); i++) g.tick();
        assertTrue(eye.method_31481());
        // Exactly eight shards and no dropped eye are left. The sound list was cleared before the
        // throw, so the sound found is this one's.
        assertEquals(8, items(FundyItems.ENDER_EYE_SHARD).size());
        assertTrue(items(class_1802.field_8449).isEmpty());
        assertTrue(g.world.sounds.contains(class_3417.field_14917));
    }

    @Test
    void j16_eyeMayShatterOnAnEmptyPortalFrame() {
        class_2338 frame = put(3, 64, 3, class_2246.field_10398);
        g.hold(new class_1799(class_1802.field_8449, 40));
        for (int i = 0; i < 40; i++) {
            // The frame goes back to its default state at the start of every try. A try that sets
            // the checked property to true just continues.
            g.world.method_8501(frame, class_2246.field_10398.method_9564());
            int before = g.player.method_6047().method_7947();
            g.world.worldEvents.clear();
            g.useBlock(frame);
            if (g.world.method_8320(frame).method_11654(class_2333.field_10958)) continue;
            assertEquals(8, items(FundyItems.ENDER_EYE_SHARD).size());
            assertEquals(before - 1, g.player.method_6047().method_7947());
            // A shatter costs one eye from the held stack, drops eight shards and raises world
            // event 2003. The frame is then removed.
            assertTrue(g.world.worldEvents.contains(2003));
            g.world.method_8501(frame, class_2246.field_10124.method_9564());
            return;
        }
        fail("no eye shattered in 40 uses");
    }

    @Test
    void j16_shardsAndSeedsNeverMerge() {
        class_1792 stone = class_2246.field_10340.method_8389();
        for (class_1792 item : List.of(FundyItems.ENDER_EYE_SHARD, class_1802.field_8317, stone))
            for (int i = 0; i < 2; i++) g.world.method_8649(new class_1542(g.world, -6.5, 64, -6.5, new class_1799(item), 0, 0, 0));
        // After 45 ticks, shards and seeds stay as two entities each while stone merges into one,
        // which shows merging had time to happen.
        g.tick(45);
        assertEquals(2, items(FundyItems.ENDER_EYE_SHARD).size());
        assertEquals(2, items(class_1802.field_8317).size());
        assertEquals(1, items(stone).size(), "control: plain stacks merge");
    }

    @Test
    void j17_carriedWaterBucketLeaksThenBreaksIntoLeakyBucket() {
        // Pitch 90 faces straight down, so later item uses target the block below the feet.
        g.player.method_5808(5.5, 64, -5.5, 0, 90);
        class_1661 inv = g.player.method_31548();
        inv.method_5447(8, new class_1799(class_1802.field_8705));
        assertTrue(carry(4000, () -> has(FundyItems.LEAKY_WATER_BUCKET)));
        assertFalse(has(class_1802.field_8705));
        class_2338 feet = g.player.method_24515();
        int[] leaks = {0};
        assertTrue(carry(4000, () -> {
            if (!g.world.method_8316(feet).method_15769()) {
                leaks[0]++;
                // Each leak is counted, and the water and nearby blocks are cleared so the next
                // leak shows up as new water at the feet.
                for (class_2350 d : class_2350.field_11041) g.world.method_8501(feet.method_10093(d), class_2246.field_10124.method_9564());
                g.world.method_8501(feet, class_2246.field_10124.method_9564());
            }
            return !has(FundyItems.LEAKY_WATER_BUCKET);
        }));
        // The leaky bucket leaks four times before it breaks, unlocks the sealed bucket in the
        // store and drops as one item entity.
        assertEquals(4, leaks[0]);
        assertTrue(store().unlockedSealedBucket);
        assertEquals(1, items(FundyItems.LEAKY_BUCKET).size());

        g.hold(new class_1799(FundyItems.LEAKY_BUCKET));
        class_2338 below = put(5, 63, -6, class_2246.field_10382);
        g.useItem();
        assertTrue(g.player.method_6047().method_31574(FundyItems.LEAKY_WATER_BUCKET));
        // Scooping with the leaky bucket empties the water block below and hands back a leaky
        // water bucket.
        assertTrue(g.world.method_8320(below).method_26215());
        g.player.method_31549().field_7477 = true;
        g.hold(new class_1799(FundyItems.LEAKY_BUCKET));
        put(5, 63, -6, class_2246.field_10382);
        g.useItem();
        g.player.method_31549().field_7477 = false;
        // With field_7477 set on the abilities, as the message calls creative, the used bucket
        // stays in hand and the filled one is added to the inventory.
        assertTrue(g.player.method_6047().method_31574(FundyItems.LEAKY_BUCKET) && has(FundyItems.LEAKY_WATER_BUCKET), "creative keeps the bucket and gets the filled one");
        put(5, 63, -6, class_2246.field_10219);
    }

    @Test
    void j17_sealedBucketScoopsAndPlacesWater() {
        g.player.method_5808(-2.5, 64, 4.5, 0, 90);
        class_2338 below = put(-3, 63, 4, class_2246.field_10382);
        g.hold(new class_1799(FundyItems.SEALED_BUCKET));
        g.useItem();
        assertTrue(g.world.method_8320(below).method_26215());
        assertEquals("water", g.player.method_6047().method_7969().method_10558("Fluid"));
        assertTrue(store().usedSealedBucket);
        put(-3, 63, 4, class_2246.field_10219);
        g.useItem();
        // With a block put back below, the second use places water at the feet, the item stays a
        // sealed bucket and its tag no longer names water.
        assertFalse(g.world.method_8316(new class_2338(-3, 64, 4)).method_15769());
        assertTrue(g.player.method_6047().method_31574(FundyItems.SEALED_BUCKET));
        assertEquals("", g.player.method_6047().method_7948().method_10558("Fluid"));
        g.world.method_8501(new class_2338(-3, 64, 4), class_2246.field_10124.method_9564());
    }

    @Test
    void j17_leakyLavaBucketSetsHolderOnFire() {
        g.player.method_20803(0);
        g.player.method_31548().method_5447(3, new class_1799(FundyItems.LEAKY_LAVA_BUCKET));
        assertTrue(carry(2000, () -> g.player.method_20802() > 0));
        // Fire ticks start at 0 so any burn comes from the bucket. The first burn sets exactly 40,
        // and the reset after it keeps the fire from reaching other tests.
        assertEquals(40, g.player.method_20802());
        g.player.method_20803(0);
    }

    @Test
    void j18_blockingAFireballBurnsTheShield() {
        g.player.method_5808(-4.5, 64, -2.5, 0, 0);
        g.hold(new class_1799(class_1802.field_8255));
        g.player.method_6019(class_1268.field_5808);
        // The fireball starts 3 blocks in front, moving 0.5 per tick toward the player, who has
        // the shield in use in the main hand.
        g.world.method_8649(new class_1677(g.world, -4.5, 65, 0.5, 0, 0, -0.5));
        for (int i = 0; i < 20 && g.player.method_6047().method_31574(class_1802.field_8255); i++) g.tick();
        // Up to 20 ticks are allowed for the hit. The shield is swapped for a burnt one, blocking
        // stops and the netherite shield is unlocked.
        assertTrue(g.player.method_6047().method_31574(FundyItems.BURNT_SHIELD));
        assertFalse(g.player.method_6039());
        assertTrue(store().unlockedNetheriteShield);
        g.player.method_20803(0);
    }

    @Test
    void j19_fireballTurnsTowardItsOwnersTarget() {
        class_1308 mite = (class_1308) class_1299.field_6128.method_5883(g.world);
        mite.method_5980(g.player);
        class_1677 ball = new class_1677(g.world, 6.5, 66, -6.5, 0.4, 0, 0);
        ball.method_7432(mite);
        g.world.method_8649(ball);
        g.tick();
        class_243 v = ball.method_18798();
        // The previous position is rebuilt as position minus velocity. The new velocity must keep
        // length 0.4 and point from there to the player, with a dot product above 0.999, within
        // about 2.6 degrees.
        class_243 toTarget = g.player.method_19538().method_1020(ball.method_19538().method_1020(v)).method_1029();
        assertEquals(0.4, v.method_1033(), 1e-6);
        assertTrue(v.method_1029().method_1026(toTarget) > 0.999, v.toString());
        ball.method_31472();
    }

    @Test
    void j20_decayingLeavesFall() {
        class_2338 log = put(-6, 64, 6, class_2246.field_10431);
        put(-6, 65, 6, class_2246.field_10503);
        put(-6, 66, 6, class_2246.field_10503);
        g.breakBlock(log);
        boolean fell = false;
        for (int i = 0; i < 40 && !fell; i++) {
            g.tick();
            // Each tick looks for a falling-block entity carrying the leaf block placed above the
            // broken log.
            fell = g.world.method_18112().stream().anyMatch(e -> e instanceof class_1540 f && f.method_6962().method_27852(class_2246.field_10503));
        }
        assertTrue(fell);
    }

    @Test
    void j21_usedDoorTwists() {
        class_2338 door = put(2, 64, -7, class_2246.field_10149);
        class_2680 first = g.world.method_8320(door);
        boolean twisted = false;
        // Ten uses are tried, and a change to either compared property on any of them counts as a
        // twist.
        for (int i = 0; i < 10; i++) {
            g.useBlock(door);
            class_2680 s = g.world.method_8320(door);
            twisted |= s.method_11654(class_2323.field_10938) != first.method_11654(class_2323.field_10938) || s.method_11654(class_2323.field_10941) != first.method_11654(class_2323.field_10941);
        }
        assertTrue(twisted);
    }

    @Test
    void j22_chestNeedsTenQuickUses() {
        class_2338 chest = put(-2, 64, -7, class_2246.field_10034);
        g.world.sounds.clear();
        // Each of the first ten uses returns the same result, leaves the player's own handler open
        // and plays the same sound, ten in all. The eleventh use opens the chest.
        for (int i = 0; i < 10; i++) assertEquals(class_1269.field_5812, g.player.useBlock(chest));
        assertSame(g.player.field_7498, g.player.field_7512);
        assertEquals(10, g.world.sounds.stream().filter(s -> s == class_3417.field_14982).count());
        g.player.useBlock(chest);
        assertNotSame(g.player.field_7498, g.player.field_7512);
        g.player.method_7346();
        // After closing, 31 idle ticks let the progress drop, so one use no longer opens the
        // chest.
        g.tick(31);
        g.player.useBlock(chest);
        assertSame(g.player.field_7498, g.player.field_7512, "progress decays");
    }

    @Test
    void j23_stuckBarrelAndCrowbar() {
        class_2338 pos = put(6, 64, 6, class_2246.field_16328);
        class_1263 barrel = (class_1263) g.world.method_8321(pos);
        // The first use opens the barrel holding 64 stone. After closing, the next use is refused
        // with the stuck message and unlocks the crowbar.
        barrel.method_5447(0, new class_1799(STONE, 64));
        g.player.useBlock(pos);
        assertNotSame(g.player.field_7498, g.player.field_7512);
        g.player.method_7346();
        g.player.useBlock(pos);
        assertSame(g.player.field_7498, g.player.field_7512);
        assertEquals("The barrel is stuck!", g.player.actionBarLog.get(g.player.actionBarLog.size() - 1).getString());
        assertTrue(store().unlockedCrowbar);
        g.hold(new class_1799(FundyItems.CROWBAR));
        g.world.particles.clear();
        // The crowbar removes the barrel without dropping it and breaks. The 64 stone come out as
        // entities of at most 30, which forces at least three, e.g. 30, 30 and 4.
        g.player.useBlock(pos);
        assertTrue(g.world.method_8320(pos).method_26215());
        assertTrue(g.player.method_6047().method_7960(), "crowbar breaks");
        assertTrue(items(class_2246.field_16328.method_8389()).isEmpty());
        assertEquals(64, total(STONE));
        assertTrue(items(STONE).size() >= 3);
        assertTrue(items(STONE).stream().allMatch(i -> i.method_6983().method_7947() <= 30));
        assertTrue(g.world.particles.contains(class_2398.field_11221));
        assertTrue(store().usedCrowbar);
    }

    @Test
    void switchesOffRestoreVanillaDoorsAndChests() {
        g.player.setCreative(true);
        g.tick();
        g.command("fundyadvertisement twistingDoors false");
        g.command("fundyadvertisement heavyChests false");
        try {
            class_2338 door = put(4, 64, -7, class_2246.field_10149);
            class_2680 first = g.world.method_8320(door);
            for (int i = 1; i <= 6; i++) {
                g.useBlock(door);
                // With twisting off, each use only flips the open property: odd uses open and even
                // ones close, and the whole state must match.
                assertEquals(first.method_11657(class_2323.field_10945, i % 2 == 1), g.world.method_8320(door));
            }
            class_2338 chest = put(0, 64, -7, class_2246.field_10034);
            g.player.useBlock(chest);
            assertNotSame(g.player.field_7498, g.player.field_7512);
            g.player.method_7346();
        } finally {
            g.command("fundyadvertisement twistingDoors true");
            g.command("fundyadvertisement heavyChests true");
            g.player.setCreative(false);
            g.tick();
        }
    }
}
