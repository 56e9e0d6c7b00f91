// Stand-in for Minecraft 1.20.1 (intermediary names): PlayerManager (player list, join, lookup, op levels).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) { this.server = server; }

    public List<class_3222> method_14571() { return players; }

    /**
     * Unlike Minecraft's connect step, no saved player data is loaded and no join packets or
     * messages are sent.
     */
    public void join(class_3222 player) {
        player.field_13987 = new class_3244(server, player);
        players.add(player);
        player.method_37908().method_8649(player);
    }

    public void leave(class_3222 player) {
        players.remove(player);
        player.method_31472();
    }

    public void setOp(class_3222 player, int level) { player.permissionLevel = level; }

    public int getOpLevel(class_3222 player) { return player.permissionLevel; }
}
