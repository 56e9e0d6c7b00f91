// Stand-in for Minecraft 1.20.1 (intermediary names): PacketByteBuf. A real netty heap ByteBuf; the ctor takes the parent's readable bytes.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class class_2540 extends UnpooledHeapByteBuf {
    /**
     * Minecraft's buffer wraps the parent and passes every call through to it. This one copies the
     * bytes instead, so reads and writes here never move or change the parent.
     */
    public class_2540(ByteBuf parent) {
        super(UnpooledByteBufAllocator.DEFAULT, Math.max(parent.readableBytes(), 64), Integer.MAX_VALUE);
        writeBytes(parent, parent.readerIndex(), parent.readableBytes());
    }

    public class_2540 method_10804(int value) {
        while ((value & -128) != 0) { writeByte(value & 127 | 128); value >>>= 7; }
        writeByte(value);
        return this;
    }
    public int method_10816() {
        int value = 0, shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 127) << shift;
            if ((shift += 7) > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) != 0);
        return value;
    }

    public class_2540 method_10814(String s) { return method_10788(s, 32767); }
    /**
     * A string that is too long throws IllegalArgumentException here, where Minecraft throws
     * netty's EncoderException.
     */
    public class_2540 method_10788(String s, int maxLength) {
        if (s.length() > maxLength) throw new IllegalArgumentException("String too big (was " + s.length() + " characters, max " + maxLength + ")");
        return method_10813(s.getBytes(StandardCharsets.UTF_8));
    }
    public String method_19772() { return method_10800(32767); }
    /**
     * Length limits fail here with IllegalStateException, thrown either from this method or from
     * method_10789. Minecraft throws netty's DecoderException in these cases.
     */
    public String method_10800(int maxLength) {
        String s = new String(method_10789(maxLength * 3), StandardCharsets.UTF_8);
        if (s.length() > maxLength) throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
        return s;
    }

    public class_2540 method_10813(byte[] bytes) { method_10804(bytes.length); writeBytes(bytes); return this; }
    public byte[] method_10795() { return method_10789(readableBytes()); }
    public byte[] method_10789(int maxSize) {
        int n = method_10816();
        if (n < 0 || n > maxSize) throw new IllegalStateException("ByteArray with size " + n + " is bigger than allowed " + maxSize);
        byte[] bytes = new byte[n];
        readBytes(bytes);
        return bytes;
    }

    public class_2540 method_10812(class_2960 id) { return method_10814(id.toString()); }
    public class_2960 method_10810() { return new class_2960(method_19772()); }
    public class_2540 method_10817(Enum<?> value) { return method_10804(value.ordinal()); }
    public <T extends Enum<T>> T method_10818(Class<T> enumClass) { return enumClass.getEnumConstants()[method_10816()]; }
    public class_2540 method_10807(class_2338 pos) { writeLong(pos.method_10063()); return this; }
    public class_2540 method_10797(UUID uuid) { writeLong(uuid.getMostSignificantBits()); writeLong(uuid.getLeastSignificantBits()); return this; }

    public class_2540 method_10794(class_2487 nbt) {
        try (DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(this))) {
            if (nbt == null) out.writeByte(0);
            else { out.writeByte(10); out.writeUTF(""); write(out, nbt); }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
    /**
     * No size or nesting limit is applied here, where Minecraft caps NBT read from a packet at
     * 2097152 bytes.
     */
    public class_2487 method_10798() {
        try {
            DataInputStream in = new DataInputStream(new ByteBufInputStream(this));
            byte type = in.readByte();
            if (type == 0) return null;
            if (type != 10) throw new IOException("Root tag must be a named compound tag");
            in.readUTF();
            return (class_2487) read(in, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Tag data is written for every item here, where Minecraft sends it only for damageable items
     * or items that sync their NBT.
     */
    public class_2540 method_10793(class_1799 stack) {
        if (stack.method_7960()) return (class_2540) writeBoolean(false);
        writeBoolean(true);
        method_10804(class_7923.field_41178.method_10206(stack.method_7909()));
        writeByte(stack.method_7947());
        return method_10794(stack.method_7969());
    }
    public class_1799 method_10819() {
        if (!readBoolean()) return class_1799.field_8037;
        class_1792 item = class_7923.field_41178.method_10200(method_10816());
        class_1799 stack = new class_1799(item, readByte());
        class_2487 nbt = method_10798();
        if (nbt != null) stack.method_7948().method_10543(nbt);
        return stack;
    }

    private static void write(DataOutput out, class_2520 e) throws IOException {
        switch (e.method_10711()) {
            case 1 -> out.writeByte(((class_2514) e).method_10698());
            case 2 -> out.writeShort(((class_2514) e).method_10696());
            case 3 -> out.writeInt(((class_2514) e).method_10701());
            case 4 -> out.writeLong(((class_2514) e).method_10699());
            case 5 -> out.writeFloat(((class_2514) e).method_10700());
            case 6 -> out.writeDouble(((class_2514) e).method_10697());
            case 7 -> { byte[] a = ((class_2479) e).method_10521(); out.writeInt(a.length); out.write(a); }
            case 8 -> out.writeUTF(e.method_10714());
            case 9 -> {
                class_2499 list = (class_2499) e;
                out.writeByte(list.method_10601());
                out.writeInt(list.size());
                for (class_2520 c : list) write(out, c);
            }
            case 10 -> {
                class_2487 c = (class_2487) e;
                for (String key : c.method_10541()) {
                    class_2520 v = c.method_10580(key);
                    out.writeByte(v.method_10711());
                    out.writeUTF(key);
                    write(out, v);
                }
                out.writeByte(0);
            }
            case 11 -> { int[] a = ((class_2495) e).method_10588(); out.writeInt(a.length); for (int i : a) out.writeInt(i); }
            // Type 12, the long array, ends up here, though Minecraft's NBT code both writes and
            // reads it.
            default -> throw new IOException("Unknown NBT type " + e.method_10711());
        }
    }

    private static class_2520 read(DataInput in, byte type) throws IOException {
        switch (type) {
            case 1: return class_2481.method_23233(in.readByte());
            case 2: return class_2516.method_23254(in.readShort());
            case 3: return class_2497.method_23247(in.readInt());
            case 4: return class_2503.method_23251(in.readLong());
            case 5: return class_2494.method_23244(in.readFloat());
            case 6: return class_2489.method_23241(in.readDouble());
            case 7: { byte[] a = new byte[in.readInt()]; in.readFully(a); return new class_2479(a); }
            case 8: return class_2519.method_23256(in.readUTF());
            case 9: {
                byte t = in.readByte();
                int n = in.readInt();
                class_2499 list = new class_2499();
                for (int i = 0; i < n; i++) list.add(read(in, t));
                return list;
            }
            case 10: {
                class_2487 c = new class_2487();
                for (byte t; (t = in.readByte()) != 0; ) { String key = in.readUTF(); c.method_10566(key, read(in, t)); }
                return c;
            }
            case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return new class_2495(a); }
            default: throw new IOException("Unknown NBT type " + type);
        }
    }
}
