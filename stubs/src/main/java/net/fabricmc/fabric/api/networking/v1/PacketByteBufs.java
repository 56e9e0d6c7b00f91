// Stand-in for Fabric API: PacketByteBufs.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;

public final class PacketByteBufs {
    private PacketByteBufs() {
    }

    public static class_2540 create() {
        return new class_2540(Unpooled.buffer());
    }

    public static class_2540 empty() {
        return new class_2540(Unpooled.EMPTY_BUFFER);
    }

    public static class_2540 copy(ByteBuf buf) {
        // Fabric API wraps buf.copy(); this passes buf itself.
        return new class_2540(buf);
    }
}
