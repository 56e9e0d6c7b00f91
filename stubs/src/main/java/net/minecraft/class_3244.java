// Stand-in for Minecraft 1.20.1 (intermediary names): ServerPlayNetworkHandler (no connection; holds the player).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public final MinecraftServer server;
    public final class_3222 field_14140;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
    }

}
