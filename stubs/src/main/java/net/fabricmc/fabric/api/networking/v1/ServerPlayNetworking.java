// Stand-in for Fabric API: ServerPlayNetworking (in-JVM delivery to the one client).
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static boolean registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    public static PlayChannelHandler getReceiver(class_2960 id) {
        return RECEIVERS.get(id);
    }

    /**
     * Fabric API sends over the player's connection; here buf goes directly to the local client's
     * receiver, or is dropped silently when the player is not that client's player or no receiver
     * is registered.
     */
    public static void send(class_3222 player, class_2960 id, class_2540 buf) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || client.field_1724.serverPlayer != player) return;
        ClientPlayNetworking.PlayChannelHandler h = ClientPlayNetworking.getReceiver(id);
        if (h == null) return;
        h.receive(client, client.method_1562(), PacketByteBufs.copy(buf), ClientPlayNetworking::send);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
