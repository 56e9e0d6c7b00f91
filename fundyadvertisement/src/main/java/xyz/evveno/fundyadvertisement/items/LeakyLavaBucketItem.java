/*
 * Builds on LeakyBucketItem with the fluid class_3612.field_15908, then adds a random event to
 * method_7888 after the parent logic has run. When method_8608() is false and the roll hits, the
 * entity gets method_20803(40). On a class_3218 world, 64 particles burst around it. A class_1309
 * holder's stack takes one point of damage. Any STORE component on the entity gets
 * unlockSealedBucket. method_31571 reports a constant value.
 */
package xyz.evveno.fundyadvertisement.items;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3612;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

public class LeakyLavaBucketItem extends LeakyBucketItem {
    public LeakyLavaBucketItem(class_1792.class_1793 settings) {
        super(class_3612.field_15908, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
        // nextInt(40) gives 0 to 39, so only one value in forty passes, about 2.5% of calls.
        if (!world.method_8608() && FundyAdvertisement.RANDOM.nextInt(40) == 0) {
            entity.method_20803(40);
            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_18304, entity.method_23317(), entity.method_23323(0.5D), entity.method_23321(), 64, 0.25D, 0.5D, 0.25D, 0.1D);
            }
            if (entity instanceof class_1309 livingEntity) {
                // When the bucket breaks, drop an empty leaky bucket in its place
                stack.method_7956(1, livingEntity, e -> {
                    stack.method_7934(1);
                    // The stack is shrunk by one before the empty bucket is handed over, so the
                    // broken item does not stay next to its replacement.
                    livingEntity.method_5870(FundyItems.LEAKY_BUCKET, 0);
                });
            }
            // maybeGet yields an Optional, so entities without the STORE component are passed over
            // with no error.
            FundyAdvertisement.STORE.maybeGet(entity).ifPresent(StoreComponent::unlockSealedBucket);
        }
    }

    @Override
    public int method_31571(class_1799 stack) {
        // The value is fixed and does not depend on the stack passed in.
        return 0xe38c3f;
    }
}
