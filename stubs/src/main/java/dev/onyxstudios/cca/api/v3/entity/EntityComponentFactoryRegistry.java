// Stand-in for Cardinal Components API: EntityComponentFactoryRegistry.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import net.minecraft.class_1297;

public interface EntityComponentFactoryRegistry {
    <C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key);

    default <C extends Component, E extends class_1297> void registerFor(Class<E> target, ComponentKey<C> key, ComponentFactory<E, C> factory) {
        beginRegistration(target, key).end(factory);
    }

    /**
     * Only respawnStrategy and end exist here; the library's Registration also offers impl and
     * filter.
     */
    interface Registration<C extends Component, E> {
        Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy);

        void end(ComponentFactory<E, C> factory);
    }
}
