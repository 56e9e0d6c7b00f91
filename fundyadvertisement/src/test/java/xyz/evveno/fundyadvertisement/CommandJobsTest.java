/*
 * Runs the mod's commands on one booted game and checks the chat reply and its colour, the saved
 * config file, the in-memory switch and the client's tip and ad state. Tests that change a switch,
 * op level or game mode set them back, since later tests share the game, the static client fields
 * and the config.
 */
package xyz.evveno.fundyadvertisement;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_2561;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

class CommandJobsTest {
    static Launcher.Game game;
    static final Path FILE = Path.of("config", "fundyadvertisement.json");

    @BeforeAll
    static void boot() {
        game = Launcher.boot(true);
    }

    @AfterAll
    static void cleanUp() throws Exception {
        Files.deleteIfExists(FILE);
    }

    /**
     * With an empty log the index is -1 and get throws, so callers run a command that replies
     * first.
     */
    static class_2561 lastChat() {
        return game.player.chatLog.get(game.player.chatLog.size() - 1);
    }

    /**
     * Reads the colour on the text's own style as an RGB int, such as 0xFF5555 or 0x55FF55 below.
     */
    static int color(class_2561 text) {
        return text.method_10866().method_10973().method_27716();
    }

    @Test
    void j01_switchCommandSetsSyncsAndSaves() throws Exception {
        assertEquals(1, game.command("/fundyadvertisement tips false"));
        assertEquals("Set tips to false", lastChat().getString());
        assertEquals(0xFF5555, color(lastChat()));
        var json = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
        // The saved object must hold 17 keys, so adding or removing a switch changes this number.
        assertEquals(17, json.size());
        assertFalse(json.get("tips").getAsBoolean());
        assertTrue(json.get("heavyChests").getAsBoolean());
        int shown = FundyAdvertisementClient.VISIBLE_TIPS.size();
        // With tips off, a tip sent by /addTip and delivered on the next tick must leave the
        // client's list the same length.
        game.command("/addTip fundyadvertisement:clippy2");
        game.tick();
        assertEquals(shown, FundyAdvertisementClient.VISIBLE_TIPS.size(), "client drops tips while its copy of tips is off");

        assertEquals(1, game.command("/fundyadvertisement tips"));
        assertEquals("Set tips to true", lastChat().getString());
        assertEquals(0x55FF55, color(lastChat()));
        assertTrue(FundyAdvertisementConfig.tips.get());
        // The raw text is matched with a space after the colon, so the JSON layout of the saved
        // file matters here.
        assertTrue(Files.readString(FILE).contains("\"tips\": true"));
    }

    @Test
    void switchCommandRefusedForSurvivalOrNonOpAndNonBool() {
        game.player.setCreative(false);
        assertEquals(0, game.command("/fundyadvertisement tips false"));
        assertTrue(lastChat().getString().startsWith("Unknown command"), lastChat().getString());
        game.player.setCreative(true);
        game.server.method_3760().setOp(game.player, 1);
        assertEquals(0, game.command("/fundyadvertisement tips false"));
        game.server.method_3760().setOp(game.player, 4);
        int before = game.player.chatLog.size();
        // At level 4 a value that is not a boolean fails to parse and adds exactly one red line.
        assertEquals(0, game.command("/fundyadvertisement tips maybe"));
        assertEquals(before + 1, game.player.chatLog.size());
        assertEquals(0xFF5555, color(lastChat()));
        game.tick();
        assertTrue(FundyAdvertisementConfig.tips.get());
    }

    @Test
    void configFileIsReadBackAfterAChange() {
        // The command saves false. The in-memory value is then flipped to true, and loadConfig
        // must bring false back from the file. The last command restores true.
        game.command("/fundyadvertisement heavyChests false");
        FundyAdvertisementConfig.heavyChests.set(true);
        FundyAdvertisementConfig.loadConfig();
        assertFalse(FundyAdvertisementConfig.heavyChests.get());
        game.command("/fundyadvertisement heavyChests true");
        assertTrue(FundyAdvertisementConfig.heavyChests.get());
    }

    @Test
    void j03_addTipShowsTipAndUnlocksHideTips() {
        int shown = FundyAdvertisementClient.VISIBLE_TIPS.size();
        // The new tip is appended at the old size as its index and is the very object registered
        // as apples.
        assertEquals(1, game.command("/addTip fundyadvertisement:apples"));
        game.tick();
        assertEquals(shown + 1, FundyAdvertisementClient.VISIBLE_TIPS.size());
        var tip = FundyAdvertisementClient.VISIBLE_TIPS.get(shown).tip;
        assertSame(FundyAdvertisementClient.TIPS.get(FundyAdvertisement.id("apples")), tip);
        assertTrue(game.messages().contains("You've unlocked the ability to hide tips! Buy it in the store!"));
        assertTrue(FundyAdvertisement.STORE.get(game.player).unlockedHideTips);
    }

    @Test
    void nonPlayerSourcesAndUnknownTipsShowNothing() {
        int shown = FundyAdvertisementClient.VISIBLE_TIPS.size();
        // A console source is not a player, so addTip and advertisement both return 0 and no ad
        // texture is set.
        var console = game.server.method_3739();
        var commands = game.server.method_3734();
        assertEquals(0, commands.method_44252(console, "addTip fundyadvertisement:apples"));
        assertEquals(0, commands.method_44252(console, "advertisement fundyadvertisement:textures/gui/ads/mario 10"));
        assertNull(FundyAdvertisementClient.adTexture);
        assertEquals(1, game.command("/addTip fundyadvertisement:clippynothere"));
        game.tick();
        assertEquals(shown, FundyAdvertisementClient.VISIBLE_TIPS.size());
    }

    @Test
    void j04_advertisementCommandPlaysAdOnClient() {
        // adTime is preset to 5 so the check below shows the command replaces it with 800 ticks,
        // 40 seconds.
        FundyAdvertisementClient.adTime = 5;
        assertEquals(1, game.command("/advertisement fundyadvertisement:textures/gui/ads/mario 10"));
        assertEquals(FundyAdvertisement.id("textures/gui/ads/mario"), FundyAdvertisementClient.adTexture);
        assertEquals(10, FundyAdvertisementClient.adFrames);
        assertEquals(800f, FundyAdvertisementClient.adTime);
        game.tick();
        assertTrue(game.client.lastFrame.hasText("advertisement in 40"));
        // The frame index is 10 - ((int)(adTime / 12) % 10): 800/12 is 66.7, 66 % 10 is 6, giving
        // frame 4, which holds while adTime stays at 792 or more.
        assertFalse(game.client.lastFrame.texturesOf(FundyAdvertisement.id("textures/gui/ads/mario4.png")).isEmpty());
        FundyAdvertisementClient.adTexture = null;
    }
}
