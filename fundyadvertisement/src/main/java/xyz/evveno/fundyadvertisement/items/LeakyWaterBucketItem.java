/*
 * Gives a bucket item that leaks while it ticks in an entity's inventory. Each server-side
 * inventory tick that passes the world checks has a 1 in 80 chance to act. When it does and the
 * entity's own block is air, it places a fluid block there, tries one more block on a random side,
 * shows particles, wears the stack and calls the store component's unlockSealedBucket for that
 * entity. When the wear breaks the stack, the holder is handed the LEAKY_BUCKET item.
 */
package xyz.evveno.fundyadvertisement.items;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3612;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

public class LeakyWaterBucketItem extends LeakyBucketItem {
    public LeakyWaterBucketItem(class_1792.class_1793 settings) {
        super(class_3612.field_15910, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
        // The random draw happens only after the first two world checks pass, and the fluid check
        // at the entity's position comes last, so the chance is 1 in 80 per qualifying tick.
        if (!world.method_8608() && !world.method_8597().comp_644() && FundyAdvertisement.RANDOM.nextInt(80) == 0 && world.method_8316(entity.method_24515()).method_15769()) {
            var pos = entity.method_24515();
            var blockState = world.method_8320(pos);
            if (blockState.method_26215()) {
                // Flag 11 is the update-flag bit sum 1 + 2 + 8.
                world.method_8652(pos, class_3612.field_15909.method_15785().method_15759(), 11);
                // Spill a second block of water onto one random free neighbour
                var directions = new ArrayList<>(Arrays.asList(class_2350.field_11041));
                // Directions are drawn without replacement, so each is tried at most once; the
                // first air block found gets the spill, and if none is air nothing more is placed.
                while (!directions.isEmpty()) {
                    var direction = directions.remove(FundyAdvertisement.RANDOM.nextInt(directions.size()));
                    // Only the x and z steps of the direction are used; y stays at the entity's
                    // level.
                    var offset = entity.method_24515().method_10069(direction.method_10148(), 0, direction.method_10165());
                    if (world.method_8320(offset).method_26215()) {
                        world.method_8652(offset, class_3612.field_15909.method_15785().method_15759(), 11);
                        break;
                    }
                }
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_18306, entity.method_23317(), entity.method_23323(0.5), entity.method_23321(), 64, 0.25, 0.5, 0.25, 0.1);
                }
                // Entities that are not living skip the wear step entirely.
                if (entity instanceof class_1309 living) {
                    // One point of damage; the callback runs only when that breaks the stack,
                    // shrinking it by one and passing LEAKY_BUCKET to the holder.
                    stack.method_7956(1, living, user -> {
                        stack.method_7934(1);
                        living.method_5870(FundyItems.LEAKY_BUCKET, 0);
                    });
                }
                FundyAdvertisement.STORE.maybeGet(entity).ifPresent(StoreComponent::unlockSealedBucket);
            }
        }
    }

    @Override
    public int method_31571(class_1799 stack) {
        // The same fixed value for every stack.
        return 0x345fda;
    }
}
