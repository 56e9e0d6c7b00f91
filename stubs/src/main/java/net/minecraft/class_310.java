// Stand-in for Minecraft 1.20.1 (intermediary names): MinecraftClient (one client in the JVM; tick and render are plain calls).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import dev.onyxstudios.cca.internal.CcaBoot;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041(854, 480, 2.0);
    public final class_309 field_1774 = new class_309(this);
    private final class_1144 soundManager = new class_1144();
    private final class_634 networkHandler = new class_634(this);
    public final class_329 field_1705 = new class_329(this);
    public final class_757 field_1773 = new class_757(this);
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public class_332 lastFrame;
    public float tickDelta = 1.0f;
    public double mouseX, mouseY;
    private class_1703 serverHandler;
    private class_1703 clientHandler;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public class_1041 method_22683() { return window; }

    public class_1144 method_1483() { return soundManager; }

    public class_634 method_1562() { return networkHandler; }

    /**
     * Always queues until the next tick(); Minecraft runs the task at once when called on the
     * client thread outside a running task.
     */
    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public void method_40000(Runnable task) { task.run(); }

    public void method_1481(class_638 world) { this.field_1687 = world; }

    public void join(class_746 player, class_638 world) {
        this.field_1724 = player;
        method_1481(world);
    }

    public void disconnect() {
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(networkHandler, this);
        method_1507(null);
        field_1724 = null;
        field_1687 = null;
    }

    /**
     * A null screen stays null; Minecraft swaps in the title screen without a world and the death
     * screen for a dead player.
     */
    public void method_1507(class_437 screen) {
        class_437 old = field_1755;
        if (old != null && old != screen) {
            old.method_25432();
            if (old instanceof class_465<?>) { serverHandler = null; clientHandler = null; }
        }
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    public void openHandledScreenFor(class_1703 server, class_2561 title) {
        if (field_1724 == null || !(server instanceof class_1720)) return;
        class_3858 handler = new class_3858(server.field_7763, field_1724.method_31548());
        method_1507(new class_3873(handler, field_1724.method_31548(), title));
        field_1724.field_7512 = handler;
        serverHandler = server;
        clientHandler = handler;
        copyFurnace();
    }

    public void closeHandledScreen() {
        if (serverHandler != null && field_1724 != null && field_1724.serverPlayer != null) field_1724.serverPlayer.method_7346();
        if (field_1724 != null) field_1724.field_7512 = field_1724.field_7498;
        serverHandler = null;
        clientHandler = null;
    }

    private void copyFurnace() {
        if (serverHandler instanceof class_1720 server && clientHandler != null) {
            for (int i = 0; i < server.field_17286.method_17389(); i++) clientHandler.method_7606(i, server.field_17286.method_17390(i));
            for (int i = 0; i < server.field_7824.method_5439(); i++) clientHandler.field_7761.get(i).method_7673(server.field_7824.method_5438(i).method_7972());
        }
    }

    public void tick() {
        field_1690.syncModKeys();
        for (int n = tasks.size(); n > 0 && !tasks.isEmpty(); n--) tasks.poll().run();
        if (field_1724 != null) {
            field_1724.syncFromServer();
            if (field_1724.method_37908() instanceof class_638 world && world != field_1687) method_1481(world);
        }
        // Fabric fires this at the very start of Minecraft's tick; here queued tasks and player
        // syncing run first.
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (serverHandler != null && field_1724 != null && field_1724.serverPlayer != null && field_1724.serverPlayer.field_7512 != serverHandler) {
            field_1724.field_7512 = field_1724.field_7498;
            method_1507(null);
        }
        copyFurnace();
        if (field_1755 != null) field_1755.method_25393();
        else if (field_1724 != null) {
            while (field_1690.field_1822.method_1436()) method_1507(new class_490(field_1724));
        }
        if (field_1687 != null) for (class_1297 e : field_1687.method_18112()) CcaBoot.tickClient(e);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public class_332 render() {
        class_332 context = new class_332(this);
        field_1773.renderWorld(context, tickDelta);
        if (field_1687 != null && (!field_1690.field_1842 || field_1755 != null)) {
            field_1705.method_1753(context, tickDelta);
            HudRenderCallback.EVENT.invoker().onHudRender(context, tickDelta);
        }
        if (field_1755 != null) field_1755.method_25394(context, (int) mouseX, (int) mouseY, tickDelta);
        lastFrame = context;
        return context;
    }
}
