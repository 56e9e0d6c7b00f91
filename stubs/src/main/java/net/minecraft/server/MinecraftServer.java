// Stand-in for Minecraft 1.20.1: MinecraftServer (one in-process server; worlds, players, commands, task queue).
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer implements Executor {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager;
    private final class_2170 commandManager;
    private final Deque<Runnable> tasks = new ArrayDeque<>();
    private int ticks;
    public final java.util.List<net.minecraft.class_2561> consoleLog = new java.util.ArrayList<>();

    public MinecraftServer() {
        // Always the three vanilla worlds; Minecraft creates its worlds from the saved dimension
        // options.
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, new class_2874(false, true)));
        worlds.put(class_1937.field_25180, new class_3218(this, class_1937.field_25180, new class_2874(true, false)));
        worlds.put(class_1937.field_25181, new class_3218(this, class_1937.field_25181, new class_2874(false, false)));
        playerManager = new class_3324(this);
        commandManager = new class_2170(class_2170.class_5364.field_25421, new class_2170.Access());
    }

    public class_3324 method_3760() { return playerManager; }
    public class_2170 method_3734() { return commandManager; }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }

    public class_2168 method_3739() {
        return new class_2168(this, method_30002(), null, 4, "Server");
    }

    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public void method_40000(Runnable task) { task.run(); }

    public void tick() {
        ticks++;
        // Runs only the tasks queued when the tick began and then ticks worlds; Minecraft's tick
        // also autosaves and updates players.
        for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
        for (class_3218 world : worlds.values()) world.tick();
    }
}
