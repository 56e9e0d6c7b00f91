// Stand-in for Cardinal Components API: ComponentRegistry.
package dev.onyxstudios.cca.api.v3.component;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.impl.ModDiscovery;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();

    private ComponentRegistry() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        ComponentKey<?> existing = KEYS.get(id);
        if (existing != null) {
            if (existing.getComponentClass() != componentClass)
                throw new IllegalStateException("Registered component " + id + " twice with differing classes: " + existing.getComponentClass().getName() + ", " + componentClass.getName());
            return (ComponentKey<C>) existing;
        }
        if (!ModDiscovery.declaredComponentIds().contains(id.toString()))
            throw new IllegalStateException(id + " was not registered in any mod's fabric.mod.json custom properties (custom -> cardinal-components)");
        ComponentKey<C> key = new ComponentKey<>(id, componentClass);
        KEYS.put(id, key);
        return key;
    }

    public static ComponentKey<?> get(class_2960 id) {
        return KEYS.get(id);
    }
}
