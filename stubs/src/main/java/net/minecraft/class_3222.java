// Stand-in for Minecraft 1.20.1 (intermediary names): ServerPlayerEntity (network handler, op level, screens, use/break helpers, forwards to its client twin).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public class_3244 field_13987;
    public class_746 clientTwin;
    private int screenHandlerSyncId;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, spawnPos(world), 0.0F, profile);
        this.field_13995 = server;
    }

    private static class_2338 spawnPos(class_3218 world) {
        return new class_2338(0, world.method_8624(class_2902.class_2903.field_13203, 0, 0) - 1, 0);
    }

    public class_2168 method_5671() { return class_2168.of(this); }

    /**
     * Unlike Minecraft's server player, this adds nothing to the base tick: there is no
     * interaction-manager update and no screen-handler content sync.
     */
    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        super.method_7353(message, overlay);
        if (clientTwin != null) clientTwin.method_7353(message, overlay);
    }

    @Override
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        if (clientTwin != null) clientTwin.method_17356(sound, category, volume, pitch);
    }

    @Override
    protected void onSlotChanged(class_1799 stack) {
        class_174.field_1195.method_8950(this, method_31548(), stack);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != field_7498) method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.method_17357(screenHandlerSyncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        class_310 client = class_310.method_1551();
        if (client != null && clientTwin != null) client.openHandledScreenFor(handler, factory.method_5476());
        return OptionalInt.of(screenHandlerSyncId);
    }

    public class_1269 useBlock(class_2338 pos) {
        class_3965 hit = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
        class_1799 stack = method_5998(class_1268.field_5808);
        class_1269 result = method_37908().method_8320(pos).method_26174(method_37908(), this, class_1268.field_5808, hit);
        if (!result.method_23665() && !stack.method_7960()) result = stack.method_7981(new class_1838(this, class_1268.field_5808, hit));
        return result;
    }

    public class_1269 useItem(class_1268 hand) {
        class_1271<class_1799> r = method_5998(hand).method_7913(method_37908(), this, hand);
        method_6122(hand, r.method_5466());
        return r.method_5467();
    }

    /**
     * Calls postMine even in creative mode, where Minecraft's block breaking skips it, and makes
     * no game-mode or mining-restriction checks.
     */
    public boolean breakBlock(class_2338 pos) {
        class_1937 world = method_37908();
        class_2680 state = world.method_8320(pos);
        if (state.method_26215()) return false;
        class_1799 stack = method_6047();
        stack.method_7952(world, state, pos, this);
        return world.method_8651(pos, !method_7337(), this);
    }
}
