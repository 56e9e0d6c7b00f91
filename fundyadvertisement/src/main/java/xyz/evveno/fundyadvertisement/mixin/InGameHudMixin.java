/*
 * Draws extra overlays at the end of each HUD render pass and empties the armor bar. With a player
 * present, the render hook draws a scaled header with world time and a cheats notice, and a tint
 * when player weight passes 5000. It also draws the animated tip images, a one-time hint for
 * moving tips, the store balance, a timed video advertisement with its countdown, and a quest log.
 * Tips, advertisement time and the hint flags are static state on FundyAdvertisementClient that
 * this hook both reads and advances, so their progress follows how often the HUD renders.
 */
package xyz.evveno.fundyadvertisement.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.FundyAdvertisementClient;
import xyz.evveno.fundyadvertisement.cca.PlayerWeightComponent;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.client.TipScreen;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;
import xyz.evveno.fundyadvertisement.registry.FundySounds;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    @Unique private static final class_2960 AD_TEXTURE = FundyAdvertisement.id("textures/gui/container/tablet.png");
    @Unique private static final class_2960 QUEST_TEXTURE = FundyAdvertisement.id("textures/gui/questlog.png");
    /**
     * Gate so the chiptune starts once per advertisement: cleared when the sound plays, set again
     * once the ad time runs out.
     */
    @Unique private static boolean songAvailable = true;
    @Shadow @Final private class_310 field_2035;
    /**
     * Half of field_2011 and half of field_2029 serve as the horizontal and vertical center for
     * tips, the hint and the advertisement.
     */
    @Shadow private int field_2011;
    @Shadow private int field_2029;

    @Shadow public abstract class_327 method_1756();

    @Inject(method = "render", at = @At(value = "TAIL"))
    private void ads$render(class_332 context, float tickDelta, CallbackInfo ci) {
        // Everything below reads the player or its components, so nothing is drawn before a player
        // exists.
        if (this.field_2035.field_1724 == null) return;
        // The header is scaled to 0.45 inside a push/pop pair so the scale does not carry over
        // into later drawing.
        context.method_51448().method_22903();
        context.method_51448().method_22905(0.45f, 0.45f, 0.45f);
        context.method_51439(this.field_2035.field_1772, class_2561.method_43470("Fundy Annoying Difficulty 1.0.4").method_27692(class_124.field_1080), 2, 2, 0xFFFFFF, true);
        var timeString = new StringBuilder();
        var timer = this.field_2035.field_1687.method_28104().method_188();
        // Ticks split at 20 per second, 1200 per minute and 72000 per hour; hours are not wrapped.
        // For example 75630 gives 1 hour, 63 % 60 = 3 minutes, 3781 % 60 = 1 second and 10 ticks,
        // shown as "01h 03m 01s 10t".
        if (timer > 72000L) {
            timeString.append("%02d".formatted(timer / 72000L)).append("h ");
        }
        if (timer > 1200L) {
            timeString.append("%02d".formatted((timer / 1200L) % 60L)).append("m ");
        }
        if (timer > 20L) {
            timeString.append("%02d".formatted((timer / 20L) % 60L)).append("s ");
        }
        if (timer > 0) {
            timeString.append("%02d".formatted(timer % 20L)).append("t");
        }
        context.method_51439(this.field_2035.field_1772, class_2561.method_43470("Time Spent: ").method_27692(class_124.field_1080).method_10852(class_2561.method_43470(String.valueOf(timeString)).method_27692(class_124.field_1060)), 2, 12, 0xFFFFFF, true);
        // The red notice appears when the player passes the permission check at level 1.
        if (this.field_2035.field_1724.method_5687(1)) {
            context.method_51439(this.field_2035.field_1772, class_2561.method_43470("Cheats Enabled").method_27692(class_124.field_1061), 2, 22, 0xFFFFFF, true);
        }
        context.method_51448().method_22909();
        if (FundyAdvertisementConfig.playerWeight.get()) {
            var weight = PlayerWeightComponent.get(this.field_2035.field_1724).getWeight();
            // Above 5000 the whole scaled window is covered by a translucent vertical gradient.
            if (weight > 5000) {
                context.method_25296(0, 0, field_2035.method_22683().method_4486(), field_2035.method_22683().method_4502(), 0x60500000, 0xA0803030);
            }
        }
        for (var i = 0; i < FundyAdvertisementClient.VISIBLE_TIPS.size(); i++) {
            var tip = FundyAdvertisementClient.VISIBLE_TIPS.get(i);
            context.method_51448().method_22903();
            // Moves the origin to the tip's center so the scale below shrinks it around its middle
            // rather than its corner.
            context.method_51448().method_46416(this.field_2011 / 2f + tip.getX() + tip.tip.width() / 2f, this.field_2029 / 2f + tip.getY() + tip.tip.height() / 2f, 0);
            // Scale falls linearly as spawnTime grows: spawnTime at half of MAX_SPAWN_TIME gives
            // 0.5, and at MAX_SPAWN_TIME it gives 0.
            var scale = 1 - (tip.spawnTime / (float) FundyAdvertisementClient.VisibleTip.MAX_SPAWN_TIME);
            context.method_51448().method_22905(scale, scale, scale);
            context.method_25297(tip.tip.texture(), (int) (-tip.tip.getDrawWidth() / 2f), (int) (tip.tip.getDrawWidth() / 2f), (int) (-tip.tip.getDrawHeight() / 2f), (int) (tip.tip.getDrawHeight() / 2f), 0, tip.tip.width(), tip.tip.height(), 0, 0, tip.tip.width(), tip.tip.height());
            // Shifts back to the tip's top-left corner so the item position is relative to the
            // tip.
            context.method_51448().method_46416(-tip.tip.width() / 2f, -tip.tip.height() / 2f, 0);
            // An empty item string means no icon. Otherwise the icon is skipped on about 2% of
            // frames, so it flickers. The id maps to a texture path, so minecraft:apple becomes
            // minecraft:textures/item/apple.png.
            if (!Objects.equals(tip.tip.item(), "") && FundyAdvertisement.RANDOM.nextFloat() < 0.98f) {
                var identifier = new class_2960(tip.tip.item());
                context.method_25291(new class_2960(identifier.method_12836(), "textures/item/" + identifier.method_12832() + ".png"), (int) tip.getItemX(), (int) tip.getItemY(), 0, 0, 0, 16, 16, 16, 16);
            }
            context.method_51448().method_22909();
        }
        // The hint shows only while more than 3 tips are visible and tips were never removed. Once
        // it has been seen and that condition fails, didRemoveTips is set, so the hint never
        // returns.
        if (!FundyAdvertisementClient.didRemoveTips && FundyAdvertisementClient.VISIBLE_TIPS.size() > 3) {
            var color = 0xFFFFFF;
            // Highlight the hint when the tips key shares its binding with another key
            for (class_304 keyBinding : this.field_2035.field_1690.field_1839) {
                if (keyBinding != FundyAdvertisementClient.keyBindingTips && FundyAdvertisementClient.keyBindingTips.method_1435(keyBinding)) {
                    color = 0xFF4444;
                }
            }
            var text = class_2561.method_43470("Press ").method_10852(FundyAdvertisementClient.keyBindingTips.method_16007()).method_10852(class_2561.method_43470(" to move tips."));
            context.method_51439(this.method_1756(), text, this.field_2011 / 2 - this.method_1756().method_27525(text) / 2, 24, color, true);
            FundyAdvertisementClient.hasSeenTipMessage = true;
        } else if (FundyAdvertisementClient.hasSeenTipMessage) {
            FundyAdvertisementClient.didRemoveTips = true;
        }
        // Tips advance once per HUD render but stay frozen while the tip screen is open.
        if (!(this.field_2035.field_1755 instanceof TipScreen)) {
            FundyAdvertisementClient.tickTips();
        }
        var component = FundyAdvertisement.STORE.get(this.field_2035.field_1724);
        // A balance of exactly the starter 100 is hidden. Negative balances are drawn red.
        if (component.viewBalance != StoreComponent.STARTER_BALANCE) {
            var text = class_2561.method_43470("Balance: $" + component.viewBalance);
            var matrixStack = context.method_51448();
            matrixStack.method_22903();
            var scale = 1.33f;
            // The anchor sits near the right edge, shifted by the text width, and follows
            // balanceMovement vertically. The text is then centered on that anchor at 1.33 scale,
            // and -9 / 5 is integer division giving -1.
            matrixStack.method_46416(this.field_2035.method_22683().method_4486() - this.field_2035.field_1772.method_27525(text) + 14, component.balanceMovement - 8, 0);
            matrixStack.method_22905(scale, scale, 1);
            var orderedText = text.method_30937();
            context.method_51430(field_2035.field_1772, orderedText, 0 - field_2035.field_1772.method_30880(orderedText) / 2, -9 / 5, component.viewBalance < 0 ? 0xFF1111 : 0xFFFFFF, false);
            matrixStack.method_22909();
        }
        if (FundyAdvertisementClient.adTexture != null) {
            // The chiptune starts on the first render of an ad and not again until the gate is
            // reset.
            if (songAvailable) {
                songAvailable = false;
                this.field_2035.field_1724.method_17356(FundySounds.CHIPTUNE, class_3419.field_15247, 0.8f, 1f);
            }
            var width = this.field_2011 / 2;
            var height = this.field_2029 / 2;
            // Frames count upward as adTime falls and stay in 1..adFrames. With adFrames 10 and
            // adTime 100: 100 / 12 = 8.33, truncated to 8, 8 % 10 = 8, so frame 10 - 8 = 2 is
            // loaded as the texture path plus "2.png".
            var frame = FundyAdvertisementClient.adFrames - ((int) ((FundyAdvertisementClient.adTime / 12f) % FundyAdvertisementClient.adFrames));
            context.method_25297(new class_2960(FundyAdvertisementClient.adTexture.method_12836(), FundyAdvertisementClient.adTexture.method_12832() + frame + ".png"), (int) (width - 151.89f), (int) (width + 140.91f), (int) (height - 83.57f), (int) (height + 81.130005f), 0, 480, 270, 0, 0, 480, 270);
            context.method_25297(AD_TEXTURE, (int) (width - 160.20001f), (int) (width + 160.20001f), (int) (height - 96.600006f), (int) (height + 96.600006f), 0, 534, 322, 0, 0, 1024, 1024);
            var text1 = class_2561.method_43470("You can skip this");
            // The countdown rounds up, so adTime 30 shows 2 because 30 / 20 = 1.5.
            var text2 = class_2561.method_43470("advertisement in " + (int) Math.ceil(FundyAdvertisementClient.adTime / 20f));
            context.method_51439(this.method_1756(), text1, this.field_2011 / 2 - this.method_1756().method_27525(text1) / 2, 10, -1, true);
            context.method_51439(this.method_1756(), text2, this.field_2011 / 2 - this.method_1756().method_27525(text2) / 2, 20, -1, true);
            // Each render subtracts half of tickDelta. At zero the value is clamped, the texture
            // is cleared so the ad stops drawing, and the song gate is reset for the next ad.
            FundyAdvertisementClient.adTime -= tickDelta / 2f;
            if (FundyAdvertisementClient.adTime <= 0) {
                FundyAdvertisementClient.adTime = 0;
                songAvailable = true;
            }
            if (FundyAdvertisementClient.adTime <= 0) {
                FundyAdvertisementClient.adTexture = null;
                songAvailable = true;
            }
        }
        var quest = FundyAdvertisement.QUESTING.get(this.field_2035.field_1724);
        // The quest log appears only while a quest master is set; the first two lines switch
        // formatting with whether it is active, and the reward line is always plain.
        if (quest.questMaster != null) {
            context.method_25290(QUEST_TEXTURE, -40, -50, 0, 0, 256, 256, 256, 256);
            context.method_51439(this.method_1756(), class_2561.method_43470("- Greet Quest Master").method_27692(quest.questMaster.isActive() ? class_124.field_1055 : class_124.field_1060), 28, 32, -1, true);
            context.method_51439(this.method_1756(), class_2561.method_43470("- Follow Quest Master").method_27692(quest.questMaster.isActive() ? class_124.field_1060 : class_124.field_1070), 28, 42, -1, true);
            context.method_51439(this.method_1756(), class_2561.method_43470("- Pick Up Reward"), 28, 52, -1, true);
        }
    }

    // Armor bar always renders as empty
    @WrapOperation(method = "renderStatusBars", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;getArmor()I"))
    private int ads$noArmor(class_1657 instance, Operation<Integer> operation) {
        // The wrapped getArmor call is never made, so the bar reads zero whatever the player
        // wears.
        return 0;
    }
}
