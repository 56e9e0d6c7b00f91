/*
 * Single-item bucket that records its contents in NBT instead of swapping items. A right-click
 * fills it from water or lava, or places its fluid through a leaky bucket item. Both actions
 * report a use to the store component.
 */
package xyz.evveno.fundyadvertisement.items;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_239;
import net.minecraft.class_3612;
import net.minecraft.class_3959;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;
import xyz.evveno.fundyadvertisement.cca.StoreComponent;
import xyz.evveno.fundyadvertisement.registry.FundyItems;

/**
 * A bucket that never leaks or changes item: the fluid it holds ("water", "lava" or none) is kept
 * in the stack's "Fluid" tag.
 */
public class SealedBucketItem extends class_1792 {
    public SealedBucketItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        var stack = user.method_5998(hand);
        // The tag is created if it is absent. An absent "Fluid" string reads as empty, and that
        // marks the bucket as empty.
        var held = stack.method_7948().method_10558("Fluid");
        var hit = method_7872(world, user, held.isEmpty() ? class_3959.class_242.field_1345 : class_3959.class_242.field_1348);
        if (hit.method_17783() != class_239.class_240.field_1332) return class_1271.method_22430(stack);
        var pos = hit.method_17777();
        if (held.isEmpty()) {
            var picked = world.method_8316(pos).method_15772();
            // Only water and lava can be picked up. Anything else fails without changing the tag.
            if (picked != class_3612.field_15910 && picked != class_3612.field_15908) return class_1271.method_22431(stack);
            world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
            // Stores "water" or "lava". Any stored value other than "water" is later treated as
            // lava.
            stack.method_7948().method_10582("Fluid", picked == class_3612.field_15910 ? "water" : "lava");
        } else {
            // The leaky buckets are bucket items of the same fluids, so they do the placing.
            var bucket = (class_1755) (held.equals("water") ? FundyItems.LEAKY_WATER_BUCKET : FundyItems.LEAKY_LAVA_BUCKET);
            // The fluid goes into the block next to the face that was hit. If placing fails, the
            // tag is kept.
            if (!bucket.method_7731(user, world, pos.method_10093(hit.method_17780()), hit)) return class_1271.method_22431(stack);
            // Removing the tag returns the bucket to its empty state.
            stack.method_7983("Fluid");
        }
        // Runs after both a successful fill and a successful empty, and only if the user carries
        // the store component.
        FundyAdvertisement.STORE.maybeGet(user).ifPresent(StoreComponent::useSealedBucket);
        // The same stack is returned, so the item in hand never changes. Only its tag does.
        return class_1271.method_29237(stack, world.method_8608());
    }
}
