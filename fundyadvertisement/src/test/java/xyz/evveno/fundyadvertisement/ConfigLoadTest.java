/*
 * Checks that a config file already on disk at boot is read: boot writes heavyChests false before
 * launching the game, and the file is removed afterwards.
 */
package xyz.evveno.fundyadvertisement;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigLoadTest {
    static Launcher.Game game;
    static final Path FILE = Path.of("config", "fundyadvertisement.json");

    @BeforeAll
    static void boot() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"heavyChests\": false}");
        game = Launcher.boot(true);
    }

    @AfterAll
    static void cleanUp() throws Exception {
        Files.deleteIfExists(FILE);
    }

    @Test
    void j02_switchOffInConfigFileOpensChestAtOnce() {
        var pos = new class_2338(4, 64, 4);
        game.world.method_8501(pos, class_2246.field_10034.method_9564());
        game.useBlock(pos);
        // A current handler other than the player's own inventory handler means the chest opened
        // on the first use, so the ten-use rule was off from the file.
        assertNotSame(game.player.field_7498, game.player.field_7512);
    }
}
