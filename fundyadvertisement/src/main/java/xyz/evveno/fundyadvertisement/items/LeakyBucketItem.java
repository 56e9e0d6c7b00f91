/*
 * Bucket item used by the leaky buckets. An empty one picks up water or lava and turns into the
 * matching leaky bucket, and a filled one places its fluid and turns back into LEAKY_BUCKET.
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
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3959;
import net.minecraft.class_5328;

import xyz.evveno.fundyadvertisement.registry.FundyItems;

public class LeakyBucketItem extends class_1755 {
    /**
     * Kept so method_7836 can tell the empty bucket (field_15906) apart from the filled ones.
     */
    private final class_3611 fluid;

    public LeakyBucketItem(class_3611 fluid, class_1792.class_1793 settings) {
        super(fluid, settings);
        this.fluid = fluid;
    }

    /**
     * Like the vanilla bucket, but an empty one fills into a leaky bucket and a full one empties
     * back into LEAKY_BUCKET.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        var stack = user.method_5998(hand);
        // The raycast mode depends on whether this bucket is empty, so empty and filled buckets
        // can hit different targets.
        var hit = method_7872(world, user, this.fluid == class_3612.field_15906 ? class_3959.class_242.field_1345 : class_3959.class_242.field_1348);
        // A miss passes, which leaves the hand free for other uses.
        if (hit.method_17783() != class_239.class_240.field_1332) return class_1271.method_22430(stack);
        var pos = hit.method_17777();
        if (this.fluid == class_3612.field_15906) {
            var picked = world.method_8316(pos).method_15772();
            // Only water and lava can be picked up. Any other fluid fails and leaves the stack as
            // it is.
            if (picked != class_3612.field_15910 && picked != class_3612.field_15908) return class_1271.method_22431(stack);
            world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
            // Removes one bucket from the held stack and gives the matching leaky bucket.
            return class_1271.method_29237(class_5328.method_30012(stack, user, new class_1799(picked == class_3612.field_15910 ? FundyItems.LEAKY_WATER_BUCKET : FundyItems.LEAKY_LAVA_BUCKET)), world.method_8608());
        }
        // The fluid goes into the block next to the face that was hit. If placing fails, the stack
        // is kept.
        if (!this.method_7731(user, world, pos.method_10093(hit.method_17780()), hit)) return class_1271.method_22431(stack);
        return class_1271.method_29237(class_5328.method_30012(stack, user, new class_1799(FundyItems.LEAKY_BUCKET)), world.method_8608());
    }
}
