// Stand-in for GeckoLib 4: GeoReplacedEntity.
package software.bernie.geckolib.animatable;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoReplacedEntity extends GeoAnimatable {
    class_1299<?> getReplacingEntityType();

    @Override
    default double getTick(Object entity) {
        // Gives 0 for non-entities; GeckoLib's cast throws.
        return entity instanceof class_1297 e ? e.field_6012 : 0;
    }
}
