package xyz.evveno.fundyadvertisement.config;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

public class ConfigBoolean {
    public final String name;
    private boolean value;

    private ConfigBoolean(String name, boolean defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public static ConfigBoolean of(String name, boolean defaultValue) {
        var config = new ConfigBoolean(name, defaultValue);
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register((LiteralArgumentBuilder) class_2170.method_9247("fundyadvertisement").then(((LiteralArgumentBuilder) class_2170.method_9247(name).executes(context -> {
                        config.value = !config.value;
                        config.sync(context.getSource().method_9211());
                        FundyAdvertisementConfig.saveConfig();
                        context.getSource().method_45068(class_2561.method_43470("Set " + name + " to " + config.value).method_27692(config.value ? class_124.field_1060 : class_124.field_1061));
                        return 1;
                    }))
                    .then(class_2170.method_9244("enabled", BoolArgumentType.bool()).executes(context -> {
                        config.value = BoolArgumentType.getBool(context, "enabled");
                        config.sync(context.getSource().method_9211());
                        FundyAdvertisementConfig.saveConfig();
                        context.getSource().method_45068(class_2561.method_43470("Set " + name + " to " + config.value).method_27692(config.value ? class_124.field_1060 : class_124.field_1061));
                        return 1;
                    }))));
        });
        FundyAdvertisementConfig.settings.put(name, config);
        return config;
    }

    public boolean get() {
        return this.value;
    }

    public void set(boolean value) {
        this.value = value;
    }

    // Sends the current value to every online player
    public void sync(MinecraftServer server) {
        var buf = PacketByteBufs.create();
        buf.method_10814(this.name);
        buf.writeBoolean(this.value);
        for (var player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FundyAdvertisement.id("config"), buf);
        }
    }
}
