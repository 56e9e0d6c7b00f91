// Stand-in for Fabric Loader: FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import net.fabricmc.loader.impl.ModDiscovery;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return ModDiscovery.LOADER;
    }

    Path getConfigDir();

    Collection<ModContainer> getAllMods();

    <T> List<T> getEntrypoints(String key, Class<T> type);
}
