// Stand-in for Minecraft 1.20.1 (intermediary names): ServerCommandSource (player or console; messages go to the player's chat or the server's console log).
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3218 world;
    private final class_1297 entity;
    private final int level;
    private final String name;

    public class_2168(MinecraftServer server, class_3218 world, class_1297 entity, int level, String name) {
        this.server = server; this.world = world; this.entity = entity; this.level = level; this.name = name;
    }

    // Source of a command typed by this player (vanilla ServerPlayerEntity.getCommandSource()).
    public static class_2168 of(class_3222 player) {
        class_3218 world = (class_3218) player.method_37908();
        MinecraftServer server = world.method_8503();
        // The source name here is the player's UUID string, whereas Minecraft's getCommandSource
        // uses the player's name; no position, rotation or display name is kept either.
        return new class_2168(server, world, player, server.method_3760().getOpLevel(player), player.method_5667().toString());
    }

    public MinecraftServer method_9211() { return server; }
    public boolean method_9259(int level) { return this.level >= level; }
    public class_3222 method_44023() { return entity instanceof class_3222 p ? p : null; }

    public void method_45068(class_2561 message) {
        if (entity instanceof class_1657 p) p.method_43496(message);
        else if (entity == null) server.consoleLog.add(message);
    }


    public void method_9213(class_2561 message) {
        method_45068(class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061));
    }
}
