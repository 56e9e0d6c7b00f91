/*
 * Holds named boolean settings. Each setting registers its own subcommand under the literal
 * "fundyadvertisement" and records itself in `FundyAdvertisementConfig.settings` for saving. A
 * command run changes the value, sends it to every connected player as a "config" packet, saves
 * the config and reports the result. Reads through `get` fall back to true unless the client-side
 * checks pass.
 */
package xyz.evveno.fundyadvertisement.config;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

import xyz.evveno.fundyadvertisement.FundyAdvertisement;

public class ConfigBoolean {
    public final String name;
    private boolean value;

    private ConfigBoolean(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Creates and adds a new {@link ConfigBoolean} to {@link FundyAdvertisementConfig} to be saved.
     * @param name The name of the config
     * @param defaultValue The fallback value of the config
     * @return The finished config
     */
    public static ConfigBoolean of(String name, boolean defaultValue) {
        var config = new ConfigBoolean(name, defaultValue);
        // The `requires` filter admits a source only if `method_44023()` is non-null, its
        // `method_31549().field_7477` is set, and `method_9259(2)` holds.
        CommandRegistrationCallback.EVENT.register((dispatcher, access, registrationEnvironment) -> dispatcher.register(class_2170.method_9247("fundyadvertisement")
                .requires(source -> source.method_44023() != null && source.method_44023().method_31549().field_7477 && source.method_9259(2))
                .then(class_2170.method_9247(name).executes(context -> {
                    // The bare subcommand flips the value, while the "enabled" branch below sets
                    // it directly. Both sync before saving, so players see the new value even if
                    // the save fails.
                    config.value = !config.value;
                    config.sync(context.getSource().method_9211());
                    FundyAdvertisementConfig.saveConfig();
                    // The reply is formatted with `field_1060` when the value is true and
                    // `field_1061` when it is false.
                    context.getSource().method_45068(class_2561.method_43470("Set " + name + " to " + config.value).method_27692(config.value ? class_124.field_1060 : class_124.field_1061));
                    return 1;
                }).then(class_2170.method_9244("enabled", BoolArgumentType.bool()).executes(context -> {
                    config.value = BoolArgumentType.getBool(context, "enabled");
                    config.sync(context.getSource().method_9211());
                    FundyAdvertisementConfig.saveConfig();
                    context.getSource().method_45068(class_2561.method_43470("Set " + name + " to " + config.value).method_27692(config.value ? class_124.field_1060 : class_124.field_1061));
                    return 1;
                })))));
        FundyAdvertisementConfig.settings.put(name, config);
        return config;
    }

    /**
     * Returns the stored value only when `field_1724` exists and its `field_7477` flag is set.
     * Otherwise it returns true, and any Throwable raised while reading that state also yields
     * true.
     */
    public boolean get() {
        try {
            if (class_310.method_1551().field_1724 == null || !class_310.method_1551().field_1724.method_31549().field_7477) return true;
            return this.value;
        } catch (Throwable throwable) {
            return true;
        }
    }

    /**
     * Only changes the field: it neither syncs nor saves, so callers that need either must do it
     * themselves.
     */
    public void set(boolean value) {
        this.value = value;
    }

    /**
     * One buffer holds the name followed by the boolean, and it is sent to every player in the
     * server's list. A receiver must read the string first and then the boolean.
     */
    public void sync(MinecraftServer server) {
        var buf = PacketByteBufs.create();
        buf.method_10814(this.name);
        buf.writeBoolean(this.value);
        for (var player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FundyAdvertisement.id("config"), buf);
        }
    }
}
