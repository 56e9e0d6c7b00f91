/*
 * Checks that data-driven tables and tip definitions load, that a resource reload rebuilds them,
 * and that the cooking datagen writes its files. The boot step runs once for every test and starts
 * the game with an extra mod visible. Most tests only read the static maps on FundyAdvertisement
 * and FundyAdvertisementClient. The reload test changes those maps, and each assertion after that
 * depends on the reload putting the data back.
 */
package xyz.evveno.fundyadvertisement;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.google.gson.JsonParser;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;
import net.fabricmc.fabric.impl.resource.loader.ResourceManagerHelperImpl;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1802;
import net.minecraft.class_3264;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import xyz.evveno.fundyadvertisement.config.CompatManager;
import xyz.evveno.fundyadvertisement.datagen.CookingDatagen;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

class ReloadJobsTest {
    @BeforeAll
    static void boot() throws Exception {
        // Builds a throwaway mod whose fabric.mod.json declares only the id "othermod", so the
        // compat scan finds a mod that is not on its allow list.
        Path mod = Files.createTempDirectory("othermod");
        Files.writeString(mod.resolve("fabric.mod.json"), "{\"id\": \"othermod\"}");
        Thread t = Thread.currentThread();
        ClassLoader cl = t.getContextClassLoader();
        // The extra directory is visible only through the context class loader during boot. The
        // original loader is restored afterwards so later code does not keep resolving through the
        // temporary one.
        t.setContextClassLoader(new URLClassLoader(new URL[] {mod.toUri().toURL()}, cl));
        Launcher.boot(false);
        t.setContextClassLoader(cl);
    }

    @Test
    void j40_compatScanFlagsModOffTheAllowList() {
        assertTrue(CompatManager.externalized);
    }

    @Test
    void j41_cookingMinimumsLoaded() {
        assertEquals(80, FundyAdvertisement.minimumTemperatures.get(class_1802.field_8046));
        assertEquals(1085, FundyAdvertisement.minimumTemperatures.get(class_1802.field_33401));
    }

    @Test
    void j42_burnThresholdsLoaded() {
        // The burn entry holds two values: the threshold (200) and the item produced
        // (FundyItems.ASH).
        var burn = FundyAdvertisement.burnTemperatures.get(class_1802.field_8176);
        assertEquals(200, burn.method_15442());
        assertSame(FundyItems.ASH, burn.method_15441());
    }

    @Test
    void j43_itemWeightsLoaded() {
        assertEquals(7, FundyAdvertisement.itemWeight.get(class_1802.field_8161));
    }

    @Test
    void j44_tipsLoaded() {
        var tip = FundyAdvertisementClient.TIPS.get(FundyAdvertisement.id("apples"));
        assertEquals(FundyAdvertisement.id("textures/gui/tips/apples.png"), tip.texture());
        assertEquals(128, tip.width());
        assertEquals(96, tip.height());
        assertEquals(FundyAdvertisementClient.TipAlignment.CENTER, tip.alignment());
        assertEquals(-1, tip.spawnRadius());
    }

    @Test
    void reloadDropsStaleEntriesAndRereads() {
        // Adds a key that no data file defines and removes two keys that data files do define.
        // After the reload, the stale key must be gone and the removed ones must be back, which
        // shows the maps are cleared and refilled rather than merged.
        FundyAdvertisement.minimumTemperatures.put(class_1802.field_8600, 1);
        FundyAdvertisement.minimumTemperatures.remove(class_1802.field_8046);
        FundyAdvertisementClient.TIPS.remove(FundyAdvertisement.id("apples"));
        // Reloads both pack types passed here, since the temperature maps and the client tip table
        // are filled by different reloads.
        ResourceManagerHelperImpl.reloadAll(class_3264.field_14190);
        ResourceManagerHelperImpl.reloadAll(class_3264.field_14188);
        assertFalse(FundyAdvertisement.minimumTemperatures.containsKey(class_1802.field_8600));
        assertEquals(80, FundyAdvertisement.minimumTemperatures.get(class_1802.field_8046));
        assertTrue(FundyAdvertisementClient.TIPS.containsKey(FundyAdvertisement.id("apples")));
    }

    @Test
    void j45_datagenWritesCookingAndBurningFiles() throws Exception {
        Path data = Path.of("data");
        // The finally block deletes the whole data/ tree, so the test is skipped when that
        // directory already exists rather than wiping it.
        assumeFalse(Files.exists(data), "needs a working dir without data/");
        try {
            // The output directories are created before the generator runs, and the test expects
            // 13 files in each of them afterwards.
            Files.createDirectories(data.resolve("cooking"));
            Files.createDirectories(data.resolve("burning"));
            CookingDatagen.main(new String[0]);
            assertEquals(80, temp(data.resolve("cooking/beef.json")));
            assertEquals(1738, temp(data.resolve("burning/iron_ingot.json")));
            try (Stream<Path> c = Files.list(data.resolve("cooking")); Stream<Path> b = Files.list(data.resolve("burning"))) {
                assertEquals(13, c.count());
                assertEquals(13, b.count());
            }
        } finally {
            try (Stream<Path> all = Files.walk(data)) {
                // Reverse order visits children before their parent directories, so each directory
                // is empty by the time it is deleted.
                all.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    /**
     * Reads a generated JSON file and returns the integer under its "temp" key.
     */
    static int temp(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject().get("temp").getAsInt();
    }
}
