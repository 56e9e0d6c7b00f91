// Stand-in for GeckoLib 4: SingletonAnimatableInstanceCache (one manager per instance id).
package software.bernie.geckolib.core.animatable.instance;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class SingletonAnimatableInstanceCache extends AnimatableInstanceCache {
    private final Map<Long, AnimatableManager<?>> managers = new HashMap<>();

    public SingletonAnimatableInstanceCache(GeoAnimatable animatable) {
        super(animatable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
        // One manager per id here; GeckoLib's singleton cache returns one manager for every id.
        AnimatableManager<?> manager = managers.get(uniqueId);
        if (manager == null) managers.put(uniqueId, manager = new AnimatableManager<>(animatable));
        return (AnimatableManager<T>) manager;
    }
}
