/*
 * Draws a three-line weight readout over the targeted screen after its render method runs: a
 * label, the value from the PlayerWeightComponent of field_22787's field_1724, and a fixed /2000
 * suffix. getFormatting picks one color from the weight, and all three lines share it. Nothing is
 * drawn when either of those references is null or when the playerWeight config option is off.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_485;
import net.minecraft.class_490;
import net.minecraft.class_518;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.cca.PlayerWeightComponent;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_485<class_1723> implements class_518 {
    /**
     * A mixin that extends the target's superclass needs a matching constructor to compile; it
     * only forwards to super.
     */
    public InventoryScreenMixin(class_1723 screenHandler, class_1661 playerInventory, class_2561 text) {
        super(screenHandler, playerInventory, text);
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void ads$playerWeight(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Both references must be non-null because the component is looked up from field_1724
        // below.
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;
        if (!FundyAdvertisementConfig.playerWeight.get()) return;
        // x is the shared horizontal center; each line subtracts half of its own text width from
        // it, so all three lines are centered on x. The lines sit at y, y + 12 and y + 22.
        var x = this.field_2776 + 65 + (this.field_2792 / 2);
        var y = this.field_2800 + 49;
        var component = PlayerWeightComponent.get(this.field_22787.field_1724);
        var weight = component.getWeight();
        var color = this.getFormatting(weight);
        context.method_51439(this.field_22793, class_2561.method_43470("Weight").method_27692(color), x - this.field_22793.method_1727("Weight") / 2, y, 0x404040, true);
        context.method_51439(this.field_22793, class_2561.method_43470(String.valueOf(weight)).method_27692(color), x - this.field_22793.method_1727(String.valueOf(weight)) / 2, y + 12, 0x404040, true);
        // The /2000 suffix matches the point where getFormatting stops using the default
        // field_1080 color.
        context.method_51439(this.field_22793, class_2561.method_43470("/2000").method_27692(color), x - this.field_22793.method_1727("/2000") / 2, y + 22, 0x404040, true);
    }

    // Heavier loads get warmer colors; above 6000 the text flashes
    @Unique
    private class_124 getFormatting(int weight) {
        // Thresholds are tested from highest to lowest, so the first match wins. For example, 4500
        // fails the 6000 and 5000 tests and gets field_1061, while any weight of 2000 or less
        // keeps field_1080.
        var color = class_124.field_1080;
        if (weight > 6000) {
            // Above 6000 the color follows field_6012 mod 20: values 0 to 9 give field_1079 and 10
            // to 19 give field_1065, so the flash repeats every 20 counts. Without a player it
            // stays field_1065.
            if (this.field_22787 != null && this.field_22787.field_1724 != null && (this.field_22787.field_1724.field_6012 % 20) < 10) color = class_124.field_1079;
            else color = class_124.field_1065;
        } else if (weight > 5000) {
            color = class_124.field_1079;
        } else if (weight > 4000) {
            color = class_124.field_1061;
        } else if (weight > 3000) {
            color = class_124.field_1065;
        } else if (weight > 2000) {
            color = class_124.field_1054;
        }
        return color;
    }
}
