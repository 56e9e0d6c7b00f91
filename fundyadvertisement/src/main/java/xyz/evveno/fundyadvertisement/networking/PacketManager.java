package xyz.evveno.fundyadvertisement.networking;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

/**
 * Packet manager:
 * Send custom packets from client and server with unlimited variable input types.
 */
public abstract class PacketManager {
    /**
     * Only the mod's own classes and the java.lang and java.util types they hold are read
     */
    private static final ObjectInputFilter READ_FILTER = ObjectInputFilter.Config.createFilter("java.lang.*;java.util.*;xyz.evveno.fundyadvertisement.**;!*");

    /**
     * Send packet from CLIENT and set integer to "1" for other side to be easily able to check packet type
     */
    public static <T> void toServer(class_2960 identifier) {
        class_2540 buf = createPacketByteBuf(1);
        if (buf == null) return;
        ClientPlayNetworking.send(identifier, buf);
    }

    /**
     * Sends packet from CLIENT with the given data in the order given
     */
    public static <T> void toServer(class_2960 identifier, T... dataArgs) {
        class_2540 buf = createPacketByteBuf(dataArgs);
        if (buf == null) return;
        ClientPlayNetworking.send(identifier, buf);
    }

    @SuppressWarnings("unused")
    /**
     * Send packet from SERVER, to all players
     */
    public static <T> void toClient(MinecraftServer server, class_2960 identifier, T... dataArgs) {
        toClient(server, null, identifier, dataArgs);
    }

    /**
     * Send packet from SERVER, to all players other than the one with the given UUID
     */
    public static <T> void toClient(MinecraftServer server, UUID uuid, class_2960 identifier, T... dataArgs) {
        if (server == null) return;
        class_2540 buf = createPacketByteBuf(dataArgs);
        if (buf == null) return;
        PlayerLookup.all(server).forEach(player -> {
            if (!player.method_5667().equals(uuid)) {
                ServerPlayNetworking.send(player, identifier, buf);
            }
        });
    }

    /**
     * Takes dataArgs and creates a PacketByteBuf with it
     * Useful when you want to reuse a packet to send to multiple players
     */
    private static <T> class_2540 createPacketByteBuf(T... dataArgs) {
        class_2540 packet = PacketByteBufs.create();
        for (int i = 0; i < dataArgs.length; i++) {
            if (!packageValue(packet, dataArgs[i]))
                return null;
        }
        return packet;
    }

    /**
     * Takes a value given and adds it to the packet.
     */
    private static <T> boolean packageValue(class_2540 packet, T value) {
        if (value instanceof Integer) {
            packet.writeInt((Integer) value);
        } else if (value instanceof class_2338) {
            packet.method_10807((class_2338) value);
        } else if (value instanceof Double) {
            packet.writeDouble((Double) value);
        } else if (value instanceof Float) {
            packet.writeFloat((Float) value);
        } else if (value instanceof String) {
            packet.method_10814((String) value);
        } else if (value instanceof UUID) {
            packet.method_10797((UUID) value);
        } else if (value instanceof Boolean) {
            packet.writeBoolean((Boolean) value);
        } else {
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream();
                 ObjectOutputStream oos = new ObjectOutputStream(bos)) {
                oos.writeObject(value);
                oos.flush();
                byte[] byteArr = bos.toByteArray();
                packet.method_10813(byteArr);
            } catch (IOException e) {
                System.out.println(e);
                return false;
            }
        }
        return true;
    }

    /**
     * Reads a given object from the provided PacketByteBuf
     * Used to read custom class objects from the given buf
     */
    public static Object readObject(class_2540 buf) {
        Object object;
        try (ByteArrayInputStream bis = new ByteArrayInputStream(buf.method_10795());
             ObjectInputStream ois = new ObjectInputStream(bis)) {
            ois.setObjectInputFilter(READ_FILTER);
            object = ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            System.out.println(e);
            return null;
        }
        return object;
    }

    /**
     * This is a neat method that allows something to receive packets from the client.
     * <p>
     * <pre>
     * fromClient(Packets.SOME_PACKET, (server, player, handler, buf, responseSender) -&gt; {
     *         Object object = readObject(buf);
     *         server.execute(() -&gt; {
     *             ServerPlayNetworking.send(player, Packets.SOME_PACKET, PacketByteBufs.create());
     *             player.sendMessage(Text.literal(object.getLogic()));
     *         });
     *     });
     * </pre>
     *
     * @param identifier Identifier to listen for
     * @param method     See above
     */
    public static void fromClient(class_2960 identifier, ClientLambdaInterface method) {
        ServerPlayNetworking.registerGlobalReceiver(identifier, (server, player, handler, buf, responseSender) -> server.method_40000(() -> method.run(server, player, handler, buf, responseSender)));
    }

    /**
     * Receive packets from the client without checking buf for content or player UUID.
     *
     * @param identifier Identifier to listen for.
     * @param method     See above.
     */
    public static void fromClient(class_2960 identifier, ClientLambdaInterfaceServerAndBuffer method) {
        ServerPlayNetworking.registerGlobalReceiver(identifier, (server, player, handler, buf, responseSender) -> server.method_40000(() -> method.run(server, buf)));
    }

    /**
     * Receives CUSTOM PACKETS from the client.
     * Does not execute method on world thread, used for opening screens.
     *
     * @param identifier the identifier to listen for
     * @param method     the method to do
     */
    public static void fromClient(class_2960 identifier, ClientLambdaInterfaceServerBufferAndPlayer method) {
        ServerPlayNetworking.registerGlobalReceiver(identifier, (server, player, handler, buf, responseSender) -> method.run(server, buf, player));
    }

    /**
     * Receives CUSTOM PACKETS from the server.
     *
     * @param identifier the identifier to listen for
     * @param method     the method that is executed on receiving the packet
     */
    public static void fromServer(class_2960 identifier, ServerLambdaInterface method) {
        ClientPlayNetworking.registerGlobalReceiver(identifier, (client, handler, buf, responseSender) -> client.method_40000(() -> method.run(client, handler, buf, responseSender)));
    }

    /**
     * Receives CUSTOM PACKETS from the server.
     * <p>
     * MinecraftClient and PacketByteBuf are provided for reading data easily.
     *
     * @param identifier the identifier to listen for
     * @param method     the method that is executed on receiving the packet
     */
    public static void fromServer(class_2960 identifier, ServerLambdaInterfaceClientAndBufferOnly method) {
        ClientPlayNetworking.registerGlobalReceiver(identifier, (client, handler, buf, responseSender) -> client.method_40000(() -> method.run(client, buf)));
    }

    /**
     * Receives CUSTOM PACKETS from the server.
     * <p>
     * Only the PacketByteBuf is provided for reading data easily.
     *
     * @param identifier the identifier to listen for
     * @param method     the method that is executed on receiving the packet
     */
    public static void fromServer(class_2960 identifier, ServerLambdaInterfaceBufferOnly method) {
        ClientPlayNetworking.registerGlobalReceiver(identifier, (client, handler, buf, responseSender) -> client.method_40000(() -> method.run(buf)));
    }

    public interface ClientLambdaInterface {
        void run(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }

    public interface ClientLambdaInterfaceServerAndBuffer {
        void run(MinecraftServer server, class_2540 buf);
    }

    public interface ClientLambdaInterfaceServerBufferAndPlayer {
        void run(MinecraftServer server, class_2540 buf, class_3222 player);
    }

    public interface ServerLambdaInterface {
        void run(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }

    public interface ServerLambdaInterfaceClientAndBufferOnly {
        void run(class_310 client, class_2540 buf);
    }

    public interface ServerLambdaInterfaceBufferOnly {
        void run(class_2540 buf);
    }
}
