// Stand-in for Fabric API: PlayerLookup.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class PlayerLookup {
    private PlayerLookup() {
    }

    public static Collection<class_3222> all(MinecraftServer server) {
        return Collections.unmodifiableList(server.method_3760().method_14571());
    }
}
