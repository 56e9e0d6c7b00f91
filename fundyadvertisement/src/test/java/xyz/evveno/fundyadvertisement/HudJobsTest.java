/*
 * Renders HUD frames from one booted game and checks the drawn textures and strings for ads, F1,
 * the armour bar and the header. setAdCountdown restarts the ad countdown from an NBT tag, and
 * setCreative switches mode and ticks so the client sees it.
 */
package xyz.evveno.fundyadvertisement;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_329;
import net.minecraft.class_332;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import xyz.evveno.fundyadvertisement.cca.AdvertisementComponent;

class HudJobsTest {
    static Launcher.Game game;

    @BeforeAll
    static void boot() { game = Launcher.boot(false); }

    /**
     * Clearing the shown ad first means a later non-null adTexture comes only from this countdown.
     * With 2, the ad appears on the second tick.
     */
    static void setAdCountdown(int ticks) {
        FundyAdvertisementClient.adTexture = null;
        var tag = new class_2487();
        tag.method_10569("spawnCooldown", ticks);
        AdvertisementComponent.get(game.player).readFromNbt(tag);
    }

    static void setCreative(boolean creative) {
        game.player.setCreative(creative);
        game.tick();
    }

    @Test
    void j14_holdingKey7DrawsMarioAd() {
        FundyAdvertisementClient.adTexture = null;
        // Key 55, the 7 key by the test name, held for one tick starts a mario ad whose countdown
        // reads 40 seconds.
        game.client.field_1774.press(55);
        game.tick();
        game.client.field_1774.release(55);
        class_332 frame = game.client.render();
        // Cleared before the asserts, so a failure does not leave an ad over later tests.
        FundyAdvertisementClient.adTexture = null;
        assertTrue(frame.textures.stream().anyMatch(t -> t.id().toString().matches("fundyadvertisement:textures/gui/ads/mario\\d+\\.png")));
        assertFalse(frame.texturesOf(FundyAdvertisement.id("textures/gui/container/tablet.png")).isEmpty());
        assertTrue(frame.hasText("You can skip this"));
        assertTrue(frame.strings().contains("advertisement in 40"));
    }

    @Test
    void j14_timerSendsAnAdvert() {
        setAdCountdown(2);
        game.tick();
        assertNull(FundyAdvertisementClient.adTexture);
        game.tick();
        String ad = String.valueOf(FundyAdvertisementClient.adTexture);
        FundyAdvertisementClient.adTexture = null;
        // Either ad may be picked, but its frame count must match: 10 for mario, 9 for
        // subway_surfers.
        assertTrue(ad.equals("fundyadvertisement:textures/gui/ads/mario") && FundyAdvertisementClient.adFrames == 10
                || ad.equals("fundyadvertisement:textures/gui/ads/subway_surfers") && FundyAdvertisementClient.adFrames == 9, ad);
    }

    @Test
    void advertisementsSwitchOffPausesTimedAd() {
        setCreative(true);
        game.command("/fundyadvertisement advertisements false");
        setAdCountdown(2);
        // Five ticks is well past the countdown of 2, yet no ad shows while ads are off. Two ticks
        // after switching them on, one does.
        game.tick(5);
        assertNull(FundyAdvertisementClient.adTexture);
        game.command("/fundyadvertisement advertisements true");
        game.tick(2);
        assertNotNull(FundyAdvertisementClient.adTexture);
        FundyAdvertisementClient.adTexture = null;
        setCreative(false);
    }

    @Test
    void j15_f1CannotHideHudInSurvival() {
        // By the test name, key 290 is F1. Outside creative the HUD-hidden flag stays false.
        game.client.field_1774.press(290);
        game.client.field_1774.release(290);
        assertFalse(game.client.field_1690.field_1842);
    }

    @Test
    void f1HidesHudInCreative() {
        setCreative(true);
        game.client.field_1774.press(290);
        game.client.field_1774.release(290);
        boolean hidden = game.client.field_1690.field_1842;
        game.client.field_1690.field_1842 = false;
        setCreative(false);
        assertTrue(hidden);
    }

    @Test
    void j32_armourBarAlwaysEmpty() {
        class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
        class_1792[] items = {class_1802.field_8267, class_1802.field_8577, class_1802.field_8570, class_1802.field_8370};
        for (int i = 0; i < 4; i++) game.player.method_5673(slots[i], new class_1799(items[i]));
        game.tick();
        int armor = game.clientPlayer.method_6096();
        class_332 frame = game.client.render();
        for (class_1304 slot : slots) game.player.method_5673(slot, class_1799.field_8037);
        game.tick();
        assertTrue(armor > 0);
        assertFalse(frame.texturesOf(class_329.ICONS).isEmpty());
        // Armour is above 0 and icons are drawn, yet no icon comes from row v 9, which matches
        // ads$noArmor returning 0 to the bar.
        assertTrue(frame.texturesOf(class_329.ICONS).stream().noneMatch(t -> t.v() == 9));
    }

    @Test
    void j39_speedrunHeaderTopLeft() {
        // 25 ticks push the timer past 20, so the Time Spent pattern, which needs at least one h,
        // m or s unit before the ticks, can match.
        game.tick(25);
        class_332 frame = game.client.render();
        var header = frame.findText("Difficulty 1.0.4");
        assertNotNull(header);
        // Drawn at x 2 inside the 0.45 scale, the header lands at 0.9 on screen.
        assertEquals(0.9f, header.screenX(), 0.01f);
        long time = game.client.field_1687.method_28104().method_188();
        assertTrue(frame.strings().stream().anyMatch(s -> s.matches("Time Spent: (\\d\\d[hms] )+\\d\\dt") && s.endsWith("%02dt".formatted(time % 20))), frame.strings().toString());
        assertTrue(frame.hasText("Cheats Enabled"));
    }

    @Test
    void cheatsLineHiddenWithoutPermission() {
        // Op level 0 is below the level 1 the header checks, so the line is hidden. Level 4 is
        // restored afterwards.
        game.server.method_3760().setOp(game.player, 0);
        game.tick();
        boolean shown = game.client.render().hasText("Cheats Enabled");
        game.server.method_3760().setOp(game.player, 4);
        game.tick();
        assertFalse(shown);
    }
}
