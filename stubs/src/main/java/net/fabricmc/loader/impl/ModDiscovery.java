// Stand-in for Fabric Loader: mod discovery (reads every fabric.mod.json on the class path).
package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public final class ModDiscovery {
    public static final FabricLoader LOADER = new FabricLoader() {
        @Override
        public Path getConfigDir() {
            Path dir = Path.of("config").toAbsolutePath();
            try {
                Files.createDirectories(dir);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return dir;
        }

        @Override
        public Collection<ModContainer> getAllMods() {
            List<ModContainer> mods = new ArrayList<>();
            for (String id : modIds()) mods.add(() -> () -> id);
            return Collections.unmodifiableList(mods);
        }

        @Override
        public <T> List<T> getEntrypoints(String key, Class<T> type) {
            List<T> out = new ArrayList<>();
            // Each value is treated as a plain class name and built with its no-argument
            // constructor. Fabric Loader also accepts Class::member references and honours the
            // adapter named in the object form, which this ignores.
            for (String name : entrypoints(key)) out.add(type.cast(instance(name)));
            return out;
        }
    };
    private static final Map<String, Object> INSTANCES = new HashMap<>();

    private static List<JsonObject> mods;

    private ModDiscovery() {
    }

    public static synchronized List<JsonObject> modJsons() {
        if (mods != null) return mods;
        List<JsonObject> list = new ArrayList<>();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = ModDiscovery.class.getClassLoader();
        try {
            Enumeration<URL> urls = cl.getResources("fabric.mod.json");
            Set<String> seen = new LinkedHashSet<>();
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (!seen.add(url.toString())) continue;
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    list.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods = Collections.unmodifiableList(list);
    }

    public static synchronized Object instance(String className) {
        Object o = INSTANCES.get(className);
        if (o != null) return o;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            o = Class.forName(className, true, cl != null ? cl : ModDiscovery.class.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
        INSTANCES.put(className, o);
        return o;
    }

    /**
     * The ids from every fabric.mod.json are returned with minecraft, java and fabricloader
     * appended. Repeats are not checked, whereas Fabric Loader refuses to start with duplicate mod
     * ids.
     */
    public static List<String> modIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject o : modJsons()) if (o.has("id")) ids.add(o.get("id").getAsString());
        ids.add("minecraft");
        ids.add("java");
        ids.add("fabricloader");
        return ids;
    }

    public static List<String> entrypoints(String key) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : modJsons()) {
            if (!o.has("entrypoints") || !o.getAsJsonObject("entrypoints").has(key)) continue;
            JsonElement e = o.getAsJsonObject("entrypoints").get(key);
            for (JsonElement v : e.isJsonArray() ? e.getAsJsonArray() : List.of(e))
                out.add(v.isJsonObject() ? v.getAsJsonObject().get("value").getAsString() : v.getAsString());
        }
        return out;
    }

    public static Set<String> declaredComponentIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject o : modJsons()) {
            if (!o.has("custom") || !o.getAsJsonObject("custom").has("cardinal-components")) continue;
            for (JsonElement v : o.getAsJsonObject("custom").getAsJsonArray("cardinal-components")) ids.add(v.getAsString());
        }
        return ids;
    }
}
