package xyz.evveno.fundyadvertisement;

import net.fabricmc.loader.impl.launch.Launcher;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class SmokeTest {
    @Test
    void addTipUnlocksHideTips() {
        Launcher.Game game = Launcher.boot(true);
        game.command("/addTip fundyadvertisement:apples");
        game.tick();
        assertTrue(game.messages().stream().anyMatch(m -> m.contains("hide tips")), game.messages().toString());
    }
}
