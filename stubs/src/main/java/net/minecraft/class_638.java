// Stand-in for Minecraft 1.20.1 (intermediary names): ClientWorld (a view of the server world of the player's dimension).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    private final class_3218 serverWorld;

    public class_638(class_3218 serverWorld) {
        super(serverWorld.method_27983(), serverWorld.method_8597(), true);
        this.serverWorld = serverWorld;
    }

    public class_3218 serverWorld() { return serverWorld; }

    private static class_1297 clientPlayer() {
        class_310 client = class_310.method_1551();
        return client == null ? null : client.field_1724;
    }

    @Override public class_2680 method_8320(class_2338 pos) { return serverWorld.method_8320(pos); }
    @Override public class_2586 method_8321(class_2338 pos) { return serverWorld.method_8321(pos); }
    @Override public int method_8624(class_2902.class_2903 heightmap, int x, int z) { return serverWorld.method_8624(heightmap, x, z); }
    @Override public class_5269 method_28104() { return serverWorld.method_28104(); }
    @Override public long method_8510() { return serverWorld.method_8510(); }
    /**
     * This never changes a block and always returns false, while vanilla client worlds apply block
     * changes locally.
     */
    @Override public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return false; }

    /**
     * This hands only the sound event to the sound manager, ignoring position, category, volume,
     * pitch and the excluded player, while vanilla's client world plays only for the client's own
     * player.
     */
    private void play(class_3414 sound) {
        class_310 client = class_310.method_1551();
        if (client != null) client.method_1483().play(sound);
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        super.method_8396(except, pos, sound, category, volume, pitch);
        play(sound);
    }

    @Override
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        super.method_43128(except, x, y, z, sound, category, volume, pitch);
        play(sound);
    }

    @Override
    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        super.method_43129(except, entity, sound, category, volume, pitch);
        play(sound);
    }

    @Override
    public class_1297 method_8469(int id) {
        class_1297 player = clientPlayer();
        if (player != null && player.method_5628() == id) return player;
        for (class_1297 e : entities) if (e.method_5628() == id) return e;
        // An id unknown to the client here falls back to the server world.
        return serverWorld.method_8469(id);
    }

    @Override
    public List<class_1297> method_18112() {
        class_1297 player = clientPlayer();
        List<class_1297> out = new ArrayList<>();
        for (class_1297 e : serverWorld.method_18112())
            out.add(player != null && e instanceof class_3222 && e.method_5628() == player.method_5628() ? player : e);
        out.addAll(entities);
        return out;
    }
}
