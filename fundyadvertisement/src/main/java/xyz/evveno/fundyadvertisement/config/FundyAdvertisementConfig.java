/*
 * Keeps named boolean switches, each a public static ConfigBoolean, and mirrors them to a
 * pretty-printed JSON object in fundyadvertisement.json under the Fabric config directory.
 * saveConfig writes each entry in the settings map as its name and its get() value, and loadConfig
 * reads matching names back through set. Both methods swallow every exception, so a missing or
 * broken file leaves the current values as they are.
 */
package xyz.evveno.fundyadvertisement.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class FundyAdvertisementConfig {
    private final static Path configFile = FabricLoader.getInstance().getConfigDir().resolve("fundyadvertisement.json");
    /**
     * Declared above the switch fields, so under Java's top-to-bottom static initialization the
     * map already exists when their initializers run.
     */
    public static final Map<String, ConfigBoolean> settings = new HashMap<>();

    public static ConfigBoolean brokenEyeOfEnder = ConfigBoolean.of("brokenEyeOfEnder", true);
    public static ConfigBoolean holyBuckets = ConfigBoolean.of("holyBuckets", true);
    public static ConfigBoolean blazeAimbot = ConfigBoolean.of("blazeAimbot", true);
    public static ConfigBoolean burntShields = ConfigBoolean.of("burntShields", true);
    public static ConfigBoolean fallingLeaves = ConfigBoolean.of("fallingLeaves", true);
    public static ConfigBoolean twistingDoors = ConfigBoolean.of("twistingDoors", true);
    public static ConfigBoolean heavyChests = ConfigBoolean.of("heavyChests", true);
    public static ConfigBoolean playerWeight = ConfigBoolean.of("playerWeight", true);
    public static ConfigBoolean hotFurnaces = ConfigBoolean.of("hotFurnaces", true);
    public static ConfigBoolean stickyBarrels = ConfigBoolean.of("stickyBarrels", true);
    public static ConfigBoolean clippyCurse = ConfigBoolean.of("clippyCurse", true);
    public static ConfigBoolean splinters = ConfigBoolean.of("splinters", true);
    public static ConfigBoolean tips = ConfigBoolean.of("tips", true);
    public static ConfigBoolean questingMode = ConfigBoolean.of("questingMode", true);
    public static ConfigBoolean bandages = ConfigBoolean.of("bandages", true);
    public static ConfigBoolean advertisements = ConfigBoolean.of("advertisements", true);
    public static ConfigBoolean endDDR = ConfigBoolean.of("endDDR", true);

    protected static void saveConfig() {
        try {
            var gson = new GsonBuilder().setPrettyPrinting().create();
            var json = new JsonObject();
            // Iteration follows HashMap order, so the order of keys in the written file is not
            // fixed.
            for (var setting : settings.values()) json.addProperty(setting.name, setting.get());
            // writeString creates or truncates the file, and a failed write is dropped silently by
            // the catch below.
            Files.writeString(configFile, gson.toJson(json));
        } catch (Exception ignored) {}
    }

    public static void loadConfig() {
        try {
            var gson = new Gson();
            // A missing file throws here. An empty file makes data null, so the next data.has
            // throws. Either way no setting changes.
            var data = gson.fromJson(Files.readString(configFile), JsonObject.class);
            for (var setting : settings.values()) {
                // Keys absent from the file keep their current value, and unknown keys are
                // ignored. A value that cannot be read as a boolean throws, which leaves the
                // settings already visited updated and the rest untouched.
                if (data.has(setting.name)) setting.set(data.get(setting.name).getAsBoolean());
            }
        } catch (Exception ignored) {}
    }
}
