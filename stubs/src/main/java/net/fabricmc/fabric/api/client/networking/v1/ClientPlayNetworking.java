// Stand-in for Fabric API: ClientPlayNetworking (in-JVM delivery to the client twin's server player).
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static boolean registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    public static PlayChannelHandler getReceiver(class_2960 id) {
        return RECEIVERS.get(id);
    }

    /**
     * Hands a copy of buf straight to the server receiver on this thread instead of sending a
     * packet; when out of game it returns quietly, where Fabric API throws IllegalStateException.
     */
    public static void send(class_2960 id, class_2540 buf) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || client.field_1724.serverPlayer == null) return;
        class_3222 player = client.field_1724.serverPlayer;
        ServerPlayNetworking.PlayChannelHandler h = ServerPlayNetworking.getReceiver(id);
        if (h == null) return;
        h.receive(((class_3218) player.method_37908()).method_8503(), player, player.field_13987, PacketByteBufs.copy(buf), (c, b) -> ServerPlayNetworking.send(player, c, b));
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
