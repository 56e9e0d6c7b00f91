/*
 * Makes barrels stick while the stickyBarrels option is on, using a STICKY_BARREL component held
 * by each barrel block entity. Using an unstuck barrel calls jamBarrel and lets the normal use go
 * ahead. A stuck barrel blocks use. With a CROWBAR in hand, the crowbar is spent, the block is
 * broken, a sound and particles play, and useCrowbar is recorded. Without one, a sound plays, a
 * bold "The barrel is stuck!" message appears, and unlockCrowbar is recorded. When the block is
 * replaced, a stuck barrel fires its contents out through spawn instead of the usual scatter.
 */
package xyz.evveno.fundyadvertisement.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3708;
import net.minecraft.class_3719;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.config.FundyAdvertisementConfig;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

@Mixin(class_3708.class)
public class BarrelBlockMixin {

    @Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
    private void ads$cantOpen(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        if (!FundyAdvertisementConfig.stickyBarrels.get()) return;
        // Positions without a class_3719 block entity return early, leaving the original onUse
        // untouched.
        if (!(world.method_8321(pos) instanceof class_3719 barrel)) return;
        var component = barrel.getComponent(FundyAdvertisement.STICKY_BARREL);
        if (component.isStuck()) {
            var itemStack = player.method_5998(hand);
            if (itemStack.method_31574(FundyItems.CROWBAR)) {
                // The crowbar loses one durability per forced opening, and the callback receives
                // the player and the hand that held it.
                itemStack.method_7956(1, player, playerEntity -> playerEntity.method_20236(hand));
                world.method_8651(pos,false,player);
                world.method_8396(null, pos, class_3417.field_15152, class_3419.field_15245, 1F, 1F);
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11221, pos.method_10263(), pos.method_10264(), pos.method_10260(), 4, 0D, 0D, 0D, 0D);
                }
                // Both store calls go through maybeGet, so a player without the STORE component
                // just skips the unlock or usage record.
                FundyAdvertisement.STORE.maybeGet(player).ifPresent(StoreComponent::useCrowbar);
                // Setting a return value cancels the original onUse, so its body never runs for a
                // stuck barrel.
                cir.setReturnValue(class_1269.field_5812);
                return;
            }
            world.method_8396(null, pos, class_3417.field_14731, class_3419.field_15245, 1F, 1F);
            player.method_7353(class_2561.method_43470("The barrel is stuck!").method_27694(style -> style.method_10982(true)), true);
            FundyAdvertisement.STORE.maybeGet(player).ifPresent(StoreComponent::unlockCrowbar);
            cir.setReturnValue(class_1269.field_5812);
        } else {
            // No return value is set here, so after jamBarrel the original onUse runs as usual.
            component.jamBarrel();
        }
    }

    @WrapOperation(method = "onStateReplaced", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/ItemScatterer;spawn(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/inventory/Inventory;)V"))
    public void ads$scatter(class_1937 world, class_2338 pos, class_1263 inventory, Operation<Void> original) {
        // The original scatter call is used when the option is off, no class_3719 is found, or the
        // barrel is not stuck.
        if (FundyAdvertisementConfig.stickyBarrels.get() && world.method_8321(pos) instanceof class_3719 barrel) {
            var component = barrel.getComponent(FundyAdvertisement.STICKY_BARREL);
            if (component.isStuck()) {
                // A stuck barrel bursts its contents out with velocity
                for(int i = 0; i < inventory.method_5439(); ++i) {
                    spawn(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), inventory.method_5438(i));
                }
                // Returning without original.call skips the normal scatter, so the contents are
                // not dropped a second time.
                return;
            }
        }
        original.call(world, pos, inventory);
    }

    @Unique
    private static void spawn(class_1937 world, double x, double y, double z, class_1799 stack) {
        // Keeps the spawn point inside the block by width/2 on X and Z. With width = 0.25, the
        // offset ranges from 0.125 to 0.875. Y ranges from 0 to 1 - width.
        float width = class_1299.field_6052.method_17685();
        double range = 1 - width;
        double margin = width / 2;
        // Math.floor snaps the position to the block's corner before the random offset is added,
        // so every piece lands inside the same block.
        double spawnX = Math.floor(x) + FundyAdvertisement.RANDOM.nextDouble() * range + margin;
        double spawnY = Math.floor(y) + FundyAdvertisement.RANDOM.nextDouble() * range;
        double spawnZ = Math.floor(z) + FundyAdvertisement.RANDOM.nextDouble() * range + margin;
        // Spawn coordinates are picked once, so every piece from one stack starts at the same
        // point. Each pass asks method_7971 for 10 to 30 items, so a 64-item stack needs at least
        // three passes before method_7960 ends the loop.
        while (!stack.method_7960()) {
            class_1542 itemEntity = new class_1542(world, spawnX, spawnY, spawnZ, stack.method_7971(FundyAdvertisement.RANDOM.nextInt(21) + 10));
            // The X and Z speeds are Gaussian with mean 0 and spread 1, so they can point either
            // way. The Y speed is in [0, 1), so pieces never start moving downward.
            itemEntity.method_18800(FundyAdvertisement.RANDOM.nextGaussian(), FundyAdvertisement.RANDOM.nextFloat(), FundyAdvertisement.RANDOM.nextGaussian());
            world.method_8649(itemEntity);
        }
    }
}
