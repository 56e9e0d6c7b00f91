// Stand-in for Fabric Loader's client launcher: boots the mod like single player in one JVM and thread, reads commands from stdin.
package net.fabricmc.loader.impl.launch;

import com.mojang.authlib.GameProfile;
import dev.onyxstudios.cca.internal.CcaBootstrap;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.impl.resource.loader.ResourceManagerHelperImpl;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

/**
 * Runs the server, world, player and client on one thread, ticking the server and then the client
 * every 50 ms and echoing new chat and action-bar lines to standard output, where Minecraft runs
 * the integrated server on its own thread. Instead of generating a world, boot builds a flat 17 by
 * 17 stone-and-grass platform with one player standing at its centre, and runs the mod entrypoints
 * on the first boot only. Commands come from standard input, one per line, until stop or the end
 * of input.
 */
public final class Launcher {
    private static final String END = new String("end of input");
    public static final String ACTION_BAR = "[action bar] ";

    private Launcher() {}

    public static void main(String[] args) throws Exception {
        Game game = boot(Arrays.asList(args).contains("--creative"));
        BlockingQueue<String> input = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) input.add(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
            input.add(END);
        }, "stdin reader");
        reader.setDaemon(true);
        reader.start();
        game.print(System.out);
        long next = System.nanoTime();
        boolean running = true;
        while (running) {
            for (String line; running && (line = input.poll()) != null; ) {
                String command = line.strip();
                if (line == END || command.equals("stop") || command.equals("/stop")) running = false;
                else if (!command.isEmpty()) game.command(command);
                game.print(System.out);
            }
            game.tick();
            game.print(System.out);
            next += 50_000_000L;
            long wait = next - System.nanoTime();
            if (wait > 0) Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
            else next = System.nanoTime();
        }
        System.out.flush();
        System.exit(0);
    }

    private static boolean modsInitialized;

    // Mods initialise once per JVM; every boot makes a fresh server, world, player and client.
    public static Game boot(boolean creative) {
        if (!modsInitialized) {
            modsInitialized = true;
            FabricLoader loader = FabricLoader.getInstance();
            for (ModInitializer init : loader.getEntrypoints("main", ModInitializer.class)) init.onInitialize();
            CcaBootstrap.init();
            for (ClientModInitializer init : loader.getEntrypoints("client", ClientModInitializer.class)) init.onInitializeClient();
        }
        ResourceManagerHelperImpl.reloadAll(class_3264.field_14190);
        ResourceManagerHelperImpl.reloadAll(class_3264.field_14188);

        MinecraftServer server = new MinecraftServer(); // its class_2170 fires CommandRegistrationCallback with its dispatcher
        class_3218 world = server.method_30002();
        class_2680 stone = class_2246.field_10340.method_9564(), grass = class_2246.field_10219.method_9564();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                world.method_8501(new class_2338(x, 62, z), stone);
                world.method_8501(new class_2338(x, 63, z), grass);
            }
        }
        class_3222 player = new class_3222(server, world, new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)), "Player"));
        player.method_5808(0.5, 64, 0.5, 0, 0);
        player.setCreative(creative);
        server.method_3760().setOp(player, 4);
        server.method_3760().join(player);

        class_310 client = new class_310();
        class_638 clientWorld = new class_638(world);
        class_746 clientPlayer = new class_746(clientWorld, player);
        client.join(clientPlayer, clientWorld);
        Game game = new Game(server, world, player, client, clientPlayer);
        game.tick();
        return game;
    }

    public static final class Game {
        public final MinecraftServer server;
        public final class_3218 world;
        public final class_3222 player;
        public final class_310 client;
        public final class_746 clientPlayer;
        private final int[] printed = new int[4];
        private final Set<class_2561> shown = Collections.newSetFromMap(new IdentityHashMap<>());

        Game(MinecraftServer server, class_3218 world, class_3222 player, class_310 client, class_746 clientPlayer) {
            this.server = server;
            this.world = world;
            this.player = player;
            this.client = client;
            this.clientPlayer = clientPlayer;
        }

        public void tick() {
            server.tick();
            client.tick();
            client.render();
        }

        public void tick(int n) {
            for (int i = 0; i < n; i++) tick();
        }

        public int command(String command) {
            return server.method_3734().method_44252(player.method_5671(), command);
        }

        public void hold(class_1799 stack) {
            player.method_5673(class_1304.field_6173, stack);
        }

        public void useItem() {
            player.useItem(class_1268.field_5808);
        }

        public void useBlock(class_2338 pos) {
            player.useBlock(pos);
        }

        public void breakBlock(class_2338 pos) {
            player.breakBlock(pos);
        }

        public boolean attack(class_1297 target, float amount) {
            return target.method_5643(target.method_37908().method_48963().method_48802(player), amount);
        }

        public List<String> messages() {
            List<String> out = new ArrayList<>();
            Set<class_2561> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            for (class_1657 p : List.of(player, clientPlayer)) {
                for (class_2561 t : p.chatLog) if (seen.add(t)) out.add(t.getString());
                for (class_2561 t : p.actionBarLog) if (seen.add(t)) out.add(ACTION_BAR + t.getString());
            }
            return out;
        }

        void print(PrintStream out) {
            List<List<class_2561>> logs = List.of(player.chatLog, player.actionBarLog, clientPlayer.chatLog, clientPlayer.actionBarLog);
            for (int l = 0; l < 4; l++) {
                List<class_2561> log = logs.get(l);
                for (int i = printed[l]; i < log.size(); i++) if (shown.add(log.get(i))) out.println((l % 2 == 1 ? ACTION_BAR : "") + log.get(i).getString());
                printed[l] = log.size();
            }
            out.flush();
        }
    }
}
