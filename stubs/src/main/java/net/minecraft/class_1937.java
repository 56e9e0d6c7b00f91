// Stand-in for Minecraft 1.20.1 (intermediary names): World (block-state map, block entities, entities, recorded effects).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_4538 {
    public static final class_5321<class_2378<class_1937>> WORLD_KEY = class_5321.method_29180(new class_2960("minecraft", "dimension"));
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(WORLD_KEY, new class_2960("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(WORLD_KEY, new class_2960("minecraft", "the_nether"));
    public static final class_5321<class_1937> field_25181 = class_5321.method_29179(WORLD_KEY, new class_2960("minecraft", "the_end"));
    static final int[][] DIRS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43050();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    public final List<Integer> worldEvents = new ArrayList<>();
    public final List<class_243> explosions = new ArrayList<>();
    protected final Map<Long, class_2680> blocks = new HashMap<>();
    protected final Map<Long, class_2586> blockEntities = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    protected final List<Object[]> scheduledTicks = new ArrayList<>();
    private final class_5321<class_1937> registryKey;
    private final class_2874 dimension;
    protected long time;
    private class_8109 damageSources;

    protected class_1937(class_5321<class_1937> registryKey, class_2874 dimension, boolean isClient) {
        this.registryKey = registryKey;
        this.dimension = dimension;
        this.field_9236 = isClient;
    }

    static long key(class_2338 pos) {
        return ((long) pos.method_10263() & 0x3FFFFFFL) << 38 | ((long) pos.method_10260() & 0x3FFFFFFL) << 12 | (pos.method_10264() & 0xFFFL);
    }

    public class_5321<class_1937> method_27983() { return registryKey; }
    @Override public class_2874 method_8597() { return dimension; }
    @Override public boolean method_8608() { return field_9236; }
    public class_5269 method_28104() { return () -> time; }
    public long method_8510() { return time; }
    /**
     * Bounds are fixed at -64 and 320 in every dimension, while the game's World takes them from
     * its dimension type.
     */
    @Override public int method_31607() { return -64; }
    public int method_31600() { return 320; }

    public class_8109 method_48963() {
        if (damageSources == null) damageSources = new class_8109();
        return damageSources;
    }

    // ---- blocks ----
    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 s = blocks.get(key(pos));
        return s == null ? class_2246.field_10124.method_9564() : s;
    }

    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(key(pos)); }

    public void method_8544(class_2338 pos) {
        class_2586 be = blockEntities.remove(key(pos));
        if (be != null) be.method_11012();
    }

    public Collection<class_2586> blockEntities() { return Collections.unmodifiableCollection(blockEntities.values()); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /**
     * Neighbor updates recurse without a depth limit, unlike the game's World, which passes a
     * maximum update depth down and stops at zero.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        long k = key(pos);
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215() && state.method_27852(class_2246.field_10124)) blocks.remove(k); else blocks.put(k, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 be = blockEntities.get(k);
            if (be == null) {
                be = provider.method_10123(pos, state);
                if (be != null) { be.method_31662(this); blockEntities.put(k, be); }
            } else be.method_31664(state);
        }
        state.method_26204().method_9615(state, this, pos, old, false);
        if ((flags & 16) == 0) {
            for (int[] d : DIRS) {
                class_2338 np = pos.method_10069(d[0], d[1], d[2]);
                class_2680 ns = method_8320(np);
                class_2680 updated = ns.method_26204().neighborChanged(ns, this, np, pos, state);
                if (updated != ns) method_8652(np, updated, flags & -34);
            }
        }
        return true;
    }

    /**
     * Ignores move and always sets air; the game's World sets the state of the fluid left at the
     * position and adds the moved flag when move is true.
     */
    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }

    /**
     * Drops a single stack of the block's item instead of running loot tables, and always leaves
     * air where the game would leave any fluid.
     */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        method_20290(2001, pos, 0);
        if (drop) {
            class_1792 item = state.method_26204().method_8389();
            if (item != null)
                method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(item)));
        }
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /**
     * Ignores the heightmap type and scans every stored block, counting any non-air one; the
     * game's World reads the chunk's heightmap of that type.
     */
    @Override
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        int top = method_31607();
        for (Map.Entry<Long, class_2680> e : blocks.entrySet()) {
            long l = e.getKey();
            if ((int) (l >> 38) == x && (int) (l << 26 >> 38) == z && !e.getValue().method_26215()) top = Math.max(top, (int) (l << 52 >> 52) + 1);
        }
        return top;
    }

    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        for (Object[] t : scheduledTicks) if (t[1] == block && key((class_2338) t[0]) == key(pos)) return;
        scheduledTicks.add(new Object[]{pos, block, time + delay});
    }

    // ---- entities ----
    public boolean method_8649(class_1297 entity) {
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    public void removeEntity(class_1297 entity) { entities.remove(entity); }

    /**
     * Always false; the game's World checks the power received from each neighbor.
     */
    public boolean method_8520(class_2338 pos) { return false; }


    public List<class_1297> method_18112() { return Collections.unmodifiableList(entities); }

    public class_1297 method_8469(int id) {
        for (class_1297 e : method_18112()) if (e.method_5628() == id) return e;
        return null;
    }

    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 e : method_18112()) if (e instanceof class_1657 p && !p.method_31481()) players.add(p);
        return players;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : method_18112()) {
            if (!type.isInstance(e) || e.method_31481()) continue;
            if (!e.method_5829().method_994(box)) continue;
            T t = type.cast(e);
            if (predicate == null || predicate.test(t)) out.add(t);
        }
        return out;
    }



    public class_1657 method_8604(double x, double y, double z, double maxDistance, Predicate<class_1297> predicate) {
        class_1657 best = null;
        double bestSq = -1;
        for (class_1657 p : method_18456()) {
            if (predicate != null && !predicate.test(p)) continue;
            double dx = p.method_23317() - x, dy = p.method_23318() - y, dz = p.method_23321() - z, sq = dx * dx + dy * dy + dz * dz;
            if ((maxDistance < 0 || sq < maxDistance * maxDistance) && (bestSq == -1 || sq < bestSq)) { best = p; bestSq = sq; }
        }
        return best;
    }

    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return method_8604(entity.method_23317(), entity.method_23318(), entity.method_23321(), maxDistance, null);
    }

    // ---- recorded effects ----
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) { particles.add(particle); }
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }
    public void method_20290(int eventId, class_2338 pos, int data) { worldEvents.add(eventId); }

    public class_1927 method_8454(class_1297 entity, class_1282 source, class_5362 behavior, double x, double y, double z, float power, boolean createFire, class_7867 type) {
        explosions.add(new class_243(x, y, z));
        return new class_1927(entity, source, x, y, z, power, createFire);
    }

    public enum class_7867 { field_40888, field_40889, field_40890, field_40891 }
}
