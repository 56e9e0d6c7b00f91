// Stand-in for GeckoLib 4: AnimatableManager (controllers collected from registerControllers, plus per-instance data).
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();
    private final Map<DataTicket<?>, Object> data = new HashMap<>();

    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar();
        animatable.registerControllers(registrar);
        for (AnimationController<?> c : registrar.controllers) addController(c);
    }

    @SuppressWarnings("unchecked")
    public void addController(AnimationController<?> controller) {
        controllers.put(controller.getName(), (AnimationController<T>) controller);
    }

    public Map<String, AnimationController<T>> getAnimationControllers() {
        return controllers;
    }

    public <D> void setData(DataTicket<D> ticket, D value) {
        data.put(ticket, value);
    }

    @SuppressWarnings("unchecked")
    public <D> D getData(DataTicket<D> ticket) {
        return (D) data.get(ticket);
    }

    public static final class ControllerRegistrar {
        private final java.util.List<AnimationController<?>> controllers = new java.util.ArrayList<>();

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            this.controllers.addAll(java.util.Arrays.asList(controllers));
            return this;
        }
    }
}
