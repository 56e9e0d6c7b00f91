package xyz.evveno.fundyadvertisement.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Objects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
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
import xyz.evveno.fundyadvertisement.client.TipScreen;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;
import xyz.evveno.fundyadvertisement.registry.FundySounds;

/**
 * Runs after the existing HUD render, so everything drawn here sits on top of it.
 */
@Mixin(class_329.class)
public abstract class InGameHudMixin {
    @Unique
    private static final class_2960 AD_TEXTURE = FundyAdvertisement.id("textures/gui/container/tablet.png");
    @Unique
    private static final class_2960 QUEST_TEXTURE = FundyAdvertisement.id("textures/gui/questlog.png");

    @Shadow @Final private class_310 field_2035;
    @Shadow private int field_2011;
    @Shadow private int field_2029;

    @Shadow public abstract class_327 method_1756();

    /**
     * Static, so it is shared by every instance; it goes false when the ad sound starts and back
     * to true when adTime runs out, so the sound plays once per ad.
     */
    private static boolean songAvailable = true;

    @Inject(method = "render", at = @At("TAIL"))
    private void ads$render(class_332 context, float tickDelta, CallbackInfo ci) {
        // Every later block reads components or plays sounds through field_1724, so nothing is
        // drawn while it is null.
        if (this.field_2035.field_1724 == null) return;
        if (FundyAdvertisementConfig.playerWeight.get()) {
            var weight = PlayerWeightComponent.get(this.field_2035.field_1724).getWeight();
            if (weight > 5000) {
                // Darken the screen when the player is overloaded
                context.method_25296(0, 0, this.field_2035.method_22683().method_4486(), this.field_2035.method_22683().method_4502(), 0x60500000, 0xA0803030);
            }
        }
        for (int i = 0; i < FundyAdvertisementClient.VISIBLE_TIPS.size(); i++) {
            var visibleTip = FundyAdvertisementClient.VISIBLE_TIPS.get(i);
            context.method_51448().method_22903();
            // Move to the tip's centre (half the screen size plus the tip offset plus half its
            // size) so the scale below shrinks it around its middle.
            context.method_51448().method_46416(this.field_2011 / 2F + visibleTip.getX() + (visibleTip.tip.width() / 2F), this.field_2029 / 2F + visibleTip.getY() + (visibleTip.tip.height() / 2F), 0);
            // spawnTime 0 gives full size, 12 gives half size, and 24 gives zero.
            var scale = (1F - (visibleTip.spawnTime / 24F));
            context.method_51448().method_22905(scale, scale, scale);
            context.method_25297(visibleTip.tip.texture(), (int) (-visibleTip.tip.getDrawWidth() / 2F), (int) (visibleTip.tip.getDrawWidth() / 2F), (int) (-visibleTip.tip.getDrawHeight() / 2F), (int) (visibleTip.tip.getDrawHeight() / 2F), 0, visibleTip.tip.width(), visibleTip.tip.height(), 0, 0, visibleTip.tip.width(), visibleTip.tip.height());
            // Step back by half the tip size in scaled space, so getItemX/getItemY are measured
            // from the tip's top-left corner.
            context.method_51448().method_46416(-visibleTip.tip.width() / 2F, -visibleTip.tip.height() / 2F, 0);
            // Tips with an empty item draw no icon; the rest skip the icon on about 2% of frames,
            // so it flickers.
            if (!Objects.equals(visibleTip.tip.item(), "") && FundyAdvertisement.RANDOM.nextFloat() < 0.98F) {
                // The item id maps to its texture, e.g. "minecraft:apple" becomes
                // minecraft:textures/item/apple.png.
                var id = new class_2960(visibleTip.tip.item());
                context.method_25291(new class_2960(id.method_12836(), "textures/item/" + id.method_12832() + ".png"), (int) visibleTip.getItemX(), (int) visibleTip.getItemY(), 0, 0, 0, 16, 16, 16, 16);
            }
            context.method_51448().method_22909();
        }
        // The hint shows only while more than 3 tips are visible. Once it has been seen and the
        // condition fails, didRemoveTips latches true and the hint never returns.
        if (!FundyAdvertisementClient.didRemoveTips && FundyAdvertisementClient.VISIBLE_TIPS.size() > 3) {
            var color = 0xFFFFFF;
            // Highlight the hint when the tips key shares its binding with another key
            for (var binding : this.field_2035.field_1690.field_1839) {
                if (binding != FundyAdvertisementClient.keyBindingTips && FundyAdvertisementClient.keyBindingTips.method_1435(binding)) color = 0xFF4444;
            }
            var text = class_2561.method_43470("Press ").method_10852(FundyAdvertisementClient.keyBindingTips.method_16007()).method_10852(class_2561.method_43470(" to move tips."));
            context.method_51439(this.method_1756(), text, this.field_2011 / 2 - this.method_1756().method_27525(text) / 2, 24, color, true);
            FundyAdvertisementClient.hasSeenTipMessage = true;
        } else if (FundyAdvertisementClient.hasSeenTipMessage) {
            FundyAdvertisementClient.didRemoveTips = true;
        }
        // Tips advance once per rendered frame, not per game tick, and stop while a TipScreen is
        // open.
        if (!(this.field_2035.field_1755 instanceof TipScreen)) {
            FundyAdvertisementClient.tickTips();
        }
        var store = FundyAdvertisement.STORE.get(this.field_2035.field_1724);
        // A viewBalance of exactly 100 hides the display; negative balances are drawn red.
        if (store.viewBalance != 100) {
            var text = class_2561.method_43470("Balance: $" + store.viewBalance);
            var matrixStack = context.method_51448();
            matrixStack.method_22903();
            var textScale = 1.33F;
            matrixStack.method_46416((float)(this.field_2035.method_22683().method_4486() - this.field_2035.field_1772.method_27525(text) + 14), store.balanceMovement - 8, 0.0F);
            matrixStack.method_22905(textScale, textScale, 1.0F);
            var orderedText = text.method_30937();
            var textRenderer = this.field_2035.field_1772;
            // Half the text width to the left, so the text is centred on the translated point.
            var i = 0 - this.field_2035.field_1772.method_30880(orderedText) / 2;
            Objects.requireNonNull(this.field_2035.field_1772);
            // -9 / 5 is integer division and gives -1.
            context.method_51430(textRenderer, orderedText, i, -9 / 5, store.viewBalance < 0 ? 0xFF1111 : 0xFFFFFF, false);
            matrixStack.method_22909();
        }
        if (FundyAdvertisementClient.adTexture != null) {
            if (songAvailable) {
                songAvailable = false;
                this.field_2035.field_1724.method_17356(FundySounds.CHIPTUNE, class_3419.field_15250, 0.8F, 1);
            }
            var width = this.field_2011 / 2;
            var height = this.field_2029 / 2;
            // A new frame every 12 units of adTime, counting down within 1..adFrames and appended
            // to the path. For example, adFrames 4 and adTime 30 give 4 - 2 = frame 2, so "ad"
            // becomes "ad2.png".
            var frame = FundyAdvertisementClient.adFrames - (int) ((FundyAdvertisementClient.adTime / 12F) % FundyAdvertisementClient.adFrames);
            context.method_25297(new class_2960(FundyAdvertisementClient.adTexture.method_12836(), FundyAdvertisementClient.adTexture.method_12832() + frame + ".png"), (int) (width - 151.89F), (int) (width + 140.91F), (int) (height - 83.57F), (int) (height + 81.130005F), 0, 480, 270, 0, 0, 480, 270);
            // The tablet is drawn after the video so its frame covers the video's edges.
            context.method_25297(AD_TEXTURE, (int) (width - 160.20001F), (int) (width + 160.20001F), (int) (height - 96.600006F), (int) (height + 96.600006F), 0, 534, 322, 0, 0, 1024, 1024);
            var textA = class_2561.method_43470("You can skip this");
            var textB = class_2561.method_43470("advertisement in " + ((int) Math.ceil(FundyAdvertisementClient.adTime / 20)));
            context.method_51439(this.method_1756(), textA, this.field_2011 / 2 - this.method_1756().method_27525(textA) / 2, 10, 0xFFFFFFFF, true);
            context.method_51439(this.method_1756(), textB, this.field_2011 / 2 - this.method_1756().method_27525(textB) / 2, 20, 0xFFFFFFFF, true);
            // The countdown drops by half of tickDelta on each rendered frame, so its speed
            // follows the frame rate.
            FundyAdvertisementClient.adTime -= tickDelta / 2;
            if (FundyAdvertisementClient.adTime <= 0) {
                FundyAdvertisementClient.adTime = 0;
                songAvailable = true;
            }
            // Clearing adTexture ends the ad; the next ad then finds songAvailable true and plays
            // its sound.
            if (FundyAdvertisementClient.adTime <= 0) {
                FundyAdvertisementClient.adTexture = null;
                songAvailable = true;
            }
        }
        var questing = FundyAdvertisement.QUESTING.get(this.field_2035.field_1724);
        // The quest log shows while questMaster is set; isActive moves the highlight from the
        // first line to the second.
        if (questing.questMaster != null) {
            context.method_25290(QUEST_TEXTURE, -40, -50, 0, 0, 256, 256, 256, 256);
            context.method_51439(this.method_1756(), class_2561.method_43470("- Greet Quest Master").method_27692(questing.questMaster.isActive() ? class_124.field_1055 : class_124.field_1060), 28, 32, 0xFFFFFFFF, true);
            context.method_51439(this.method_1756(), class_2561.method_43470("- Follow Quest Master").method_27692(questing.questMaster.isActive() ? class_124.field_1060 : class_124.field_1070), 28, 42, 0xFFFFFFFF, true);
            context.method_51439(this.method_1756(), class_2561.method_43470("- Pick Up Reward"), 28, 52, 0xFFFFFFFF, true);
        }
    }

    // Hides the armor bar by reporting zero armor
    @WrapOperation(method = "renderStatusBars", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;getArmor()I"))
    private int ads$noArmor(class_1657 instance, Operation<Integer> original) {
        // The original call is never run, so the armor value passed on is always 0.
        return 0;
    }
}
