/*
 * Hooks the end of the criterion's trigger method, which receives a server player, their inventory
 * and a stack, to rebuild a carried-weight total and store it in the player's
 * PlayerWeightComponent. After that it unlocks the quest satchel in the player's STORE component
 * when the triggering stack's method_7969 value has a QuestItem key. The weight is summed from
 * zero on each call, so no earlier total feeds into it.
 */
package xyz.evveno.fundyadvertisement.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2066;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.cca.PlayerWeightComponent;

@Mixin(class_2066.class)
public class InventoryChangedCriterionMixin {
    @Inject(method = "trigger(Lnet/minecraft/server/network/ServerPlayerEntity;Lnet/minecraft/entity/player/PlayerInventory;Lnet/minecraft/item/ItemStack;III)V", at = @At("TAIL"))
    private void ads$updateWeight(class_3222 player, class_1661 inventory, class_1799 stack, int full, int empty, int occupied, CallbackInfo ci) {
        // Weight is recomputed before the quest check, so it updates whether or not the stack has
        // a QuestItem key.
        this.updateWeight(player, inventory);
        if (stack.method_7969() != null && stack.method_7969().method_10545("QuestItem")) {
            var store = FundyAdvertisement.STORE.get(player);
            store.unlockQuestSatchel();
        }
    }

    // Armor counts half and the offhand a quarter of their weight
    @Unique
    private void updateWeight(class_3222 player, class_1661 inventory) {
        var component = PlayerWeightComponent.get(player);
        var weight = 0;
        for (var main : inventory.field_7547) {
            // Items missing from itemWeight weigh min(50, 64 / method_7882()) × 5 each. For
            // example, a value of 16 gives min(50, 4) = 4, so a stack of 10 adds 4 × 10 × 5 = 200,
            // while a value of 1 gives 64, which is capped to 50.
            weight = weight + (FundyAdvertisement.itemWeight.containsKey(main.method_7909()) ? FundyAdvertisement.itemWeight.get(main.method_7909()) * main.method_7947() : Math.min(50, 64 / main.method_7909().method_7882()) * main.method_7947() * 5);
        }
        for (var armor : inventory.field_7548) {
            // The halving covers the whole ternary result and uses integer division, so an odd
            // slot weight drops its remainder; for example, 25 adds 12.
            weight = weight + (FundyAdvertisement.itemWeight.containsKey(armor.method_7909()) ? FundyAdvertisement.itemWeight.get(armor.method_7909()) * armor.method_7947() : Math.min(50, 64 / armor.method_7909().method_7882()) * armor.method_7947() * 5) / 2;
        }
        for (var offhand : inventory.field_7544) {
            // Quartering also truncates: a single default-weighted item worth 250 adds 62 here.
            weight = weight + (FundyAdvertisement.itemWeight.containsKey(offhand.method_7909()) ? FundyAdvertisement.itemWeight.get(offhand.method_7909()) * offhand.method_7947() : Math.min(50, 64 / offhand.method_7909().method_7882()) * offhand.method_7947() * 5) / 4;
        }
        component.setWeight(weight);
    }
}
