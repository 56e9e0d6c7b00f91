// Stand-in for Minecraft 1.20.1 (intermediary names): ClientPlayerEntity (client twin of the joined server player, copied each client tick).
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_3222 serverPlayer;
    private float sentYaw, sentPitch;

    public class_746(class_638 world, class_3222 serverPlayer) {
        super(world, serverPlayer.method_24515(), serverPlayer.method_36454(), serverPlayer.method_7334());
        this.serverPlayer = serverPlayer;
        this.method_5838(serverPlayer.method_5628());
        this.method_5826(serverPlayer.method_5667());
        serverPlayer.clientTwin = this;
        syncFromServer();
    }

    public void syncFromServer() {
        class_3222 s = serverPlayer;
        if (!(method_37908() instanceof class_638 cw) || cw.serverWorld() != s.method_37908()) method_51502(new class_638((class_3218) s.method_37908()));
        // the client owns its look and sends a turn to the server; a look set on the server (a teleport) comes back
        if (method_36454() != sentYaw || method_36455() != sentPitch) { s.method_36456(method_36454()); s.method_36457(method_36455()); }
        this.method_5808(s.method_23317(), s.method_23318(), s.method_23321(), sentYaw = s.method_36454(), sentPitch = s.method_36455());
        this.method_18799(s.method_18798());
        this.method_24830(s.method_24828());
        this.field_6012 = s.field_6012;
        this.field_6283 = s.field_6283;
        if (this.method_6032() != s.method_6032()) this.method_6033(s.method_6032());
        if (this.method_5669() != s.method_5669()) this.method_5855(s.method_5669());
        this.method_20803(s.method_20802());
        this.method_31549().field_7477 = s.method_31549().field_7477;
        this.permissionLevel = s.permissionLevel;
        class_1661 from = s.method_31548(), to = method_31548();
        to.field_7545 = from.field_7545;
        copy(from.field_7547, to.field_7547);
        copy(from.field_7548, to.field_7548);
        copy(from.field_7544, to.field_7544);
        this.method_6088().clear();
        for (class_1293 e : s.method_6026()) this.method_6088().put(e.method_5579(), new class_1293(e));
    }

    private static void copy(java.util.List<class_1799> from, java.util.List<class_1799> to) {
        for (int i = 0; i < Math.min(from.size(), to.size()); i++) to.set(i, from.get(i).method_7972());
    }

    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) { method_17356(sound, method_5634(), volume, pitch); }

    /**
     * This drops position, category, volume and pitch, while vanilla plays the sound at the player
     * through the world.
     */
    @Override
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        class_310 client = class_310.method_1551();
        if (client != null) client.method_1483().play(sound);
    }
}
