// Stand-in for Cardinal Components API: BlockComponentFactoryRegistry.
package dev.onyxstudios.cca.api.v3.block;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import net.minecraft.class_2586;

public interface BlockComponentFactoryRegistry {
    <C extends Component, B extends class_2586> Registration<C, B> beginRegistration(Class<B> target, ComponentKey<C> key);

    default <C extends Component, B extends class_2586> void registerFor(Class<B> target, ComponentKey<C> key, ComponentFactory<B, C> factory) {
        beginRegistration(target, key).end(factory);
    }

    interface Registration<C extends Component, B> {
        void end(ComponentFactory<B, C> factory);
    }
}
