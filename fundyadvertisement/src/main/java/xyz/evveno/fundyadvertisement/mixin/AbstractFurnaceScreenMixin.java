/*
 * Draws a temperature gauge on top of the furnace screen once its render method has finished, and
 * only while the hotFurnaces option is on. The frame, label box, bar and marker all come from
 * regions of one 256x256 texture. The reading comes from index 4 of field_17286. The text colour
 * is chosen against two thresholds. One comes from the item in slot 2, looked up in
 * burnTemperatures with a default of 200. The other comes from the item in slot 0, looked up in
 * minimumTemperatures with a default of 80.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1720;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_489;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

@Mixin(class_489.class)
public abstract class AbstractFurnaceScreenMixin<T extends class_1720> extends class_465<T> {
    @Unique
    private static final class_2960 TEMPERATURE_TEXTURE = FundyAdvertisement.id("textures/gui/container/furnace.png");

    public AbstractFurnaceScreenMixin(T handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void ads$furnaceTemp(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (!FundyAdvertisementConfig.hotFurnaces.get()) return;
        context.method_51422(1.0F, 1.0F, 1.0F, 1.0F);
        context.method_25291(TEMPERATURE_TEXTURE, this.field_2776 + 141, this.field_2800 + 6, 0, 141, 6, 22, 57, 256, 256);
        context.method_25291(TEMPERATURE_TEXTURE, this.field_2776 + 129, this.field_2800 + 65, 0, 129, 65, 40, 15, 256, 256);
        int temp = this.field_2797.field_17286.method_17390(4);
        // The reading is scaled so that 2500 fills 49 pixels. For example, 1250 gives 24.5, which
        // truncates to 24. Nothing clamps it, so readings above 2500 give bars taller than 49.
        int barHeight = (int) ((temp / 2500F) * 49);
        // The bar grows upward. Its screen top is 59 - barHeight and its texture v is 92 -
        // barHeight, so both bottom edges stay fixed while the height changes.
        context.method_25291(TEMPERATURE_TEXTURE, this.field_2776 + 141, this.field_2800 + 59 - barHeight, 0, 176, 92 - barHeight, 22, barHeight, 256, 256);
        // The 3x5 marker follows the top of the bar, sitting 3 pixels above it.
        context.method_25291(TEMPERATURE_TEXTURE, this.field_2776 + 156, this.field_2800 + 56 - barHeight, 0, 177, 33, 3, 5, 256, 256);
        class_124 color = class_124.field_1080;
        var outputStack = this.field_2797.field_7824.method_5438(2);
        int burnTemp = 200;
        if (FundyAdvertisement.burnTemperatures.containsKey(outputStack.method_7909())) {
            burnTemp = FundyAdvertisement.burnTemperatures.get(outputStack.method_7909()).method_15442();
        }
        Integer cookTemp = FundyAdvertisement.minimumTemperatures.getOrDefault(this.field_2797.field_7824.method_5438(0).method_7909(), 80);

        // The branches run from hottest to coolest and the first match wins. Above 2000 the colour
        // flickers by temp % 20: 2005 gives field_1079 and 2015 gives field_1065. If burnTemp is
        // 200 or less, the temp > 200 branch is never reached.
        if (temp > 2000) {
            if (temp % 20 < 10) {
                color = class_124.field_1079;
            } else {
                color = class_124.field_1065;
            }
        } else if (temp > burnTemp) {
            color = class_124.field_1061;
        } else if (temp > 200) {
            color = class_124.field_1054;
        } else if (temp > cookTemp) {
            color = class_124.field_1060;
        }
        // The label reads index 4 again and prints it with a " C" suffix, drawn at the label box.
        context.method_51439(this.field_22793, class_2561.method_43470(this.field_2797.field_17286.method_17390(4) + " C").method_27692(color), this.field_2776 + 133, this.field_2800 + 69, 0x404040, true);
    }
}
