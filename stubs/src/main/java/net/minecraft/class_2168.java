// Stand-in for Minecraft 1.20.1 (intermediary names): ServerCommandSource (player or console; messages go to the player's chat or the server's console log).
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private static final SimpleCommandExceptionType REQUIRES_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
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
        return new class_2168(server, world, player, server.method_3760().getOpLevel(player), player.method_5667().toString());
    }

    public MinecraftServer method_9211() { return server; }
    public class_3218 method_9225() { return world; }
    public class_1297 method_9228() { return entity; }
    public String method_9214() { return name; }
    public boolean method_9259(int level) { return this.level >= level; }
    public class_3222 method_44023() { return entity instanceof class_3222 p ? p : null; }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (entity instanceof class_3222 p) return p;
        throw REQUIRES_PLAYER.create();
    }

    public class_243 method_9222() {
        return entity != null ? new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321()) : new class_243(0, 0, 0);
    }

    public void method_45068(class_2561 message) {
        if (entity instanceof class_1657 p) p.method_43496(message);
        else if (entity == null) server.consoleLog.add(message);
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { method_45068(feedback.get()); }

    public void method_9213(class_2561 message) {
        method_45068(class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061));
    }
}
