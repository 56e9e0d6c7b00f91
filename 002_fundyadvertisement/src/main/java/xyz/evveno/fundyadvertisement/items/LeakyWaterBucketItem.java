package xyz.evveno.fundyadvertisement.items;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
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
        // Four gates, with the random roll third: method_8608 false, comp_644 false, a 1 in 80
        // roll (1.25%), and an empty fluid state at the holder's block.
        if (!world.method_8608() && !world.method_8597().comp_644() && FundyAdvertisement.RANDOM.nextInt(80) == 0 && world.method_8316(entity.method_24515()).method_15769()) {
            var pos = entity.method_24515();
            var blockState = world.method_8320(pos);
            // If the holder's own block fails method_26215, the roll is used up and nothing
            // happens.
            if (blockState.method_26215()) {
                world.method_8652(pos, class_3612.field_15909.method_15785().method_15759(), 11);
                // Spill into one random free neighbouring block
                ObjectArrayList<class_2350> objectArrayList = new ObjectArrayList<>(class_2350.field_11041);
                // Shuffling with the world's random means no direction is favoured when several
                // neighbours are free.
                class_156.method_43028(objectArrayList, world.field_9229);
                for (var direction : objectArrayList) {
                    // The Y offset is always 0, so only the X and Z parts of each direction
                    // matter. Only the first free block gets fluid, or none if all are occupied.
                    class_2338 blockPos = entity.method_24515().method_10069(direction.method_10148(), 0, direction.method_10165());
                    var blockState2 = world.method_8320(blockPos);
                    if (blockState2.method_26215()) {
                        world.method_8652(blockPos, class_3612.field_15909.method_15785().method_15759(), 11);
                        break;
                    }
                }
                if (world instanceof class_3218 s) {
                    s.method_14199(class_2398.field_18306, entity.method_23317(), entity.method_23323(0.5D), entity.method_23321(), 64, 0.25D, 0.5D, 0.25D, 0.1D);
                }
                // Damage applies only to class_1309 holders. Other entities still get the fluid,
                // the particles and the unlock.
                if (entity instanceof class_1309 livingEntity) {
                    stack.method_7956(1, livingEntity, e -> {
                        stack.method_7934(1);
                        livingEntity.method_5870(FundyItems.LEAKY_BUCKET, 0);
                    });
                }
                FundyAdvertisement.STORE.maybeGet(entity).ifPresent(StoreComponent::unlockSealedBucket);
            }
        }
    }

    @Override
    public int method_31571(class_1799 stack) {
        return 0x345fda;
    }
}
