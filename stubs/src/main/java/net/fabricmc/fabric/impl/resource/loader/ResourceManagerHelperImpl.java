// Stand-in for Fabric API: ResourceManagerHelperImpl (keeps reload listeners, builds a class-path resource manager, reloads).
package net.fabricmc.fabric.impl.resource.loader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_4013;

public final class ResourceManagerHelperImpl implements ResourceManagerHelper {
    private static final Map<class_3264, ResourceManagerHelperImpl> HELPERS = new EnumMap<>(class_3264.class);
    private final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();

    private ResourceManagerHelperImpl() {
    }

    public static ResourceManagerHelperImpl get(class_3264 type) {
        return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelperImpl());
    }

    @Override
    public void registerReloadListener(IdentifiableResourceReloadListener listener) {
        for (IdentifiableResourceReloadListener l : listeners)
            if (l.getFabricId().equals(listener.getFabricId()))
                throw new IllegalStateException("Tried to register resource reload listener " + listener.getFabricId() + " twice!");
        listeners.add(listener);
    }

    public List<IdentifiableResourceReloadListener> listeners() {
        return Collections.unmodifiableList(listeners);
    }

    /**
     * Stub-only: this builds a class-path manager and calls method_14491 on each registered
     * listener that is a class_4013, in registration order. Fabric API instead runs listeners
     * inside the game's own resource reload, ordered by their declared dependencies.
     */
    public static class_3300 reloadAll(class_3264 type) {
        class_3300 manager = createManager(type);
        for (IdentifiableResourceReloadListener l : get(type).listeners)
            if (l instanceof class_4013 r) r.method_14491(manager);
        return manager;
    }

    /**
     * This stub-only manager reads "data" for field_14190 and "assets" for any other type, from
     * class-path directories and jars rather than from resource packs.
     */
    public static class_3300 createManager(class_3264 type) {
        String root = type == class_3264.field_14190 ? "data" : "assets";
        return (startingPath, filter) -> find(root, startingPath, filter);
    }

    /**
     * This merges every class-path root. Files at one relative path from several roots stay under
     * one id, in root order, and keys come out sorted. For example, with startingPath "models",
     * the key mymod/models/a.json passes matches, splits at its first slash, and gives namespace
     * mymod and path models/a.json. A file lying directly under the root with no namespace folder
     * is skipped.
     */
    private static Map<class_2960, List<class_3298>> find(String root, String startingPath, Predicate<class_2960> filter) {
        Map<String, List<Callable<java.io.InputStream>>> found = new TreeMap<>();
        for (Path base : classPathRoots(root)) {
            try {
                if (Files.isDirectory(base)) {
                    Path dir = base.resolve(root);
                    if (!Files.isDirectory(dir)) continue;
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                            String rel = dir.relativize(p).toString().replace(File.separatorChar, '/');
                            add(found, rel, startingPath, () -> Files.newInputStream(p));
                        }
                    }
                } else if (Files.isRegularFile(base)) {
                    try (JarFile jar = new JarFile(base.toFile())) {
                        Enumeration<JarEntry> en = jar.entries();
                        while (en.hasMoreElements()) {
                            JarEntry e = en.nextElement();
                            if (e.isDirectory() || !e.getName().startsWith(root + "/")) continue;
                            String rel = e.getName().substring(root.length() + 1);
                            if (!matches(rel, startingPath)) continue;
                            byte[] bytes = jar.getInputStream(e).readAllBytes();
                            add(found, rel, startingPath, () -> new ByteArrayInputStream(bytes));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Map<class_2960, List<class_3298>> out = new LinkedHashMap<>();
        found.forEach((key, openers) -> {
            int slash = key.indexOf('/');
            class_2960 id = new class_2960(key.substring(0, slash), key.substring(slash + 1));
            if (!filter.test(id)) return;
            List<class_3298> list = new ArrayList<>();
            for (Callable<java.io.InputStream> o : openers) list.add(new class_3298(o));
            out.put(id, list);
        });
        return out;
    }

    private static boolean matches(String rel, String startingPath) {
        int slash = rel.indexOf('/');
        return slash > 0 && (startingPath.isEmpty() || rel.startsWith(startingPath + "/", slash + 1));
    }

    private static void add(Map<String, List<Callable<java.io.InputStream>>> found, String rel, String startingPath, Callable<java.io.InputStream> opener) {
        if (matches(rel, startingPath)) found.computeIfAbsent(rel, k -> new ArrayList<>()).add(opener);
    }

    private static Set<Path> classPathRoots(String root) {
        Set<Path> roots = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
            if (!entry.isEmpty()) roots.add(Paths.get(entry).toAbsolutePath().normalize());
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = ResourceManagerHelperImpl.class.getClassLoader();
        try {
            Enumeration<URL> urls = cl.getResources(root);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                String s = url.toString();
                if (s.startsWith("file:")) roots.add(Paths.get(url.toURI()).getParent().toAbsolutePath().normalize());
                else if (s.startsWith("jar:file:")) roots.add(Paths.get(new URL(s.substring(4, s.indexOf("!/"))).toURI()).toAbsolutePath().normalize());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }
}
