// Stand-in for Cardinal Components API: BlockComponentInitializer.
package dev.onyxstudios.cca.api.v3.block;

public interface BlockComponentInitializer {
    void registerBlockComponentFactories(BlockComponentFactoryRegistry registry);
}
