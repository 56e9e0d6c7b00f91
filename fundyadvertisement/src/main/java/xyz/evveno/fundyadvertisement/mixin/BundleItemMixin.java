/*
 * Limits the QUEST_SATCHEL bundle to stacks whose tag holds a "QuestItem" key. Inside
 * method_31564, such stacks count as 64. After any successful insert into the satchel,
 * StoreComponent.useQuestSatchel is called for the clicking player. Stacks are refused at two
 * points: the canBeNested check in onStackClicked and the head of addToBundle. Within one
 * onStackClicked call, ads$captureStack writes the shared "stack" local and
 * ads$questItemsNestInSatchel reads it, so the getItem call must come before canBeNested in that
 * method.
 */
package xyz.evveno.fundyadvertisement.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5536;
import net.minecraft.class_5537;
import net.minecraft.class_5630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

@Mixin(class_5537.class)
public class BundleItemMixin {
    /**
     * Passes the getItem call through unchanged; it exists only to remember the stack it was
     * called on for the canBeNested wrapper below.
     */
    @WrapOperation(method = "onStackClicked", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;getItem()Lnet/minecraft/item/Item;"))
    private static class_1792 ads$captureStack(class_1799 stack, Operation<class_1792> original, @Share("stack") LocalRef<class_1799> clickedStack) {
        clickedStack.set(stack);
        return original.call(stack);
    }

    /**
     * Here stack is the first argument of onStackClicked, the bundle being clicked, while
     * clickedStack is the stack captured from the earlier getItem call.
     */
    @WrapOperation(method = "onStackClicked", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/Item;canBeNested()Z"))
    private static boolean ads$questItemsNestInSatchel(class_1792 instance, Operation<Boolean> original, class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player, @Share("stack") LocalRef<class_1799> clickedStack) {
        if (stack.method_31574(FundyItems.QUEST_SATCHEL)) {
            var tag = clickedStack.get().method_7969();
            // A captured stack with no tag, or with a tag lacking "QuestItem", is reported as not
            // nestable, so the satchel rejects it; any other bundle gets the vanilla answer.
            if (tag == null || !tag.method_10545("QuestItem")) {
                return false;
            }
        }
        return original.call(instance);
    }

    @Inject(method = "addToBundle", at = @At("HEAD"), cancellable = true)
    private static void ads$quests(class_1799 bundle, class_1799 stack, CallbackInfoReturnable<Integer> cir) {
        // Setting 0 cancels addToBundle before its body runs, so nothing is inserted and the
        // ads$baited wrappers see added == 0.
        if (bundle.method_31574(FundyItems.QUEST_SATCHEL) && (stack.method_7969() == null || !stack.method_7969().method_10545("QuestItem"))) {
            cir.setReturnValue(0);
        }
    }

    @WrapOperation(method = "method_31564", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;getCount()I"))
    private static int ads$heavy(class_1799 instance, Operation<Integer> original) {
        // Only getCount calls inside method_31564 change: a tagged stack of 1 reports 64 there,
        // while untagged stacks report their real count.
        if (instance.method_7969() != null && instance.method_7969().method_10545("QuestItem")) return 64;
        return original.call(instance);
    }

    /**
     * useQuestSatchel runs once per click, and only when at least one item went in (added > 0). A
     * refusal returns 0 and skips it. A player without the STORE component is ignored.
     */
    @WrapOperation(method = "onStackClicked", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/BundleItem;addToBundle(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ItemStack;)I"))
    private int ads$baited(class_1799 bundle, class_1799 stack, Operation<Integer> original, class_1799 stack1, class_1735 slot, class_5536 clickType, class_1657 player) {
        var added = original.call(bundle, stack);
        if (bundle.method_31574(FundyItems.QUEST_SATCHEL) && added > 0) {
            FundyAdvertisement.STORE.maybeGet(player).ifPresent(StoreComponent::useQuestSatchel);
        }
        return added;
    }

    /**
     * Same rule as the onStackClicked wrapper, applied to onClicked; the extra arguments are
     * captured only to reach the player.
     */
    @WrapOperation(method = "onClicked", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/BundleItem;addToBundle(Lnet/minecraft/item/ItemStack;Lnet/minecraft/item/ItemStack;)I"))
    private int ads$baited(class_1799 bundle, class_1799 stack, Operation<Integer> original, class_1799 stack1, class_1799 otherStack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        var added = original.call(bundle, stack);
        if (bundle.method_31574(FundyItems.QUEST_SATCHEL) && added > 0) {
            FundyAdvertisement.STORE.maybeGet(player).ifPresent(StoreComponent::useQuestSatchel);
        }
        return added;
    }
}
