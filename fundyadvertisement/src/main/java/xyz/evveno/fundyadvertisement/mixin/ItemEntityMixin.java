/*
 * Changes item entity behavior for quest items: some stacks refuse to merge, stacks tagged
 * QuestItem ignore damage, and each tick pulls tagged items and filled quest satchels toward the
 * nearest player.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.evveno.fundyadvertisement.registry.FundyItems;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin extends class_1297 {
    public ItemEntityMixin(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Shadow public abstract class_1799 method_6983();

    @Inject(method = "canMerge(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ItemStack;)Z", at = @At("HEAD"), cancellable = true)
    private static void ads$noMerge(class_1799 stack, class_1799 otherStack, CallbackInfoReturnable<Boolean> cir) {
        // Only the first stack is checked: if it is an ender eye shard or class_1802.field_8317,
        // merging is refused whatever the other stack is.
        if (stack.method_31574(FundyItems.ENDER_EYE_SHARD) || stack.method_31574(class_1802.field_8317)) cir.setReturnValue(false);
    }

    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void ads$noDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Returning false before the original damage logic runs lets tagged quest items survive
        // any damage source.
        if (this.method_6983().method_7969() != null && this.method_6983().method_7969().method_10545("QuestItem")) {
            cir.setReturnValue(false);
        }
    }

    // Quest items and filled satchels drift towards the nearest player
    @Inject(method = "tick", at = @At("TAIL"))
    private void ads$range(CallbackInfo ci) {
        if (this.method_6983().method_7969() != null && this.method_6983().method_7969().method_10545("QuestItem")) {
            // Searches up to 640 blocks away. The velocity is replaced, not added to, with a unit
            // vector toward the player scaled to 0.2.
            var player = this.method_37908().method_18460(this, 640);
            if (player != null) {
                this.method_18799(player.method_19538().method_1020(this.method_19538()).method_1029().method_1021(0.2f));
                // If the player has no line of sight to the item, it is moved straight to the
                // player's position.
                if (!player.method_6057(this)) {
                    this.method_33574(player.method_19538());
                }
            }
        } else if (this.method_6983().method_31574(FundyItems.QUEST_SATCHEL) && this.method_6983().method_7985() && this.method_6983().method_7969().method_10545("Items")) {
            // Satchels use half the range and a weaker pull of 0.06, with no teleport.
            var player = this.method_37908().method_18460(this, 320);
            if (player != null) {
                this.method_18799(player.method_19538().method_1020(this.method_19538()).method_1029().method_1021(0.06f));
            }
        }
    }
}
