// Stand-in for Fabric Loader: ModMetadata.
package net.fabricmc.loader.api.metadata;

public interface ModMetadata {
    String getId();
}
