// Stand-in for Cardinal Components API: ComponentKey.
package dev.onyxstudios.cca.api.v3.component;

import java.util.NoSuchElementException;
import java.util.Optional;

import dev.onyxstudios.cca.internal.CcaBoot;
import net.minecraft.class_2960;

public class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Class<C> componentClass;

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public class_2960 getId() {
        return id;
    }

    public Class<C> getComponentClass() {
        return componentClass;
    }

    public final C get(Object provider) {
        C c = getNullable(provider);
        if (c == null) throw new NoSuchElementException(provider + " provides no component of type " + id);
        return c;
    }

    public final Optional<C> maybeGet(Object provider) {
        return Optional.ofNullable(getNullable(provider));
    }

    public C getNullable(Object provider) {
        return provider == null ? null : componentClass.cast(CcaBoot.container(provider).get(this));
    }

    public void sync(Object provider) {
        CcaBoot.sync(this, provider);
    }

    @Override
    public String toString() {
        return "ComponentKey[" + id + "]";
    }
}
