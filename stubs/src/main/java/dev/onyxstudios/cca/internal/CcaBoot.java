// Stand-in for Cardinal Components API internals: factory registration, per-provider containers, ticking, NBT, respawn copy, sync.
package dev.onyxstudios.cca.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import dev.onyxstudios.cca.api.v3.block.BlockComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.block.BlockComponentInitializer;
import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ClientTickingComponent;
import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class CcaBoot {
    private record Reg(Class<?> target, ComponentKey<?> key, ComponentFactory<Object, ?> factory, RespawnCopyStrategy<Component> strategy) {
    }

    private static final class Container {
        final Map<ComponentKey<?>, Component> components = new LinkedHashMap<>();
        int seen;
    }

    private static final List<Reg> REGS = new ArrayList<>();
    private static final Map<Object, Container> CONTAINERS = new WeakHashMap<>();
    private static boolean initialized;

    private CcaBoot() {
    }

    public static synchronized void init() {
        if (initialized) return;
        FabricLoader loader = FabricLoader.getInstance();
        init(new ArrayList<>(loader.getEntrypoints("cardinal-components-entity", EntityComponentInitializer.class)),
                new ArrayList<>(loader.getEntrypoints("cardinal-components-block", BlockComponentInitializer.class)));
    }

    public static synchronized void init(List<Object> entityInitializers, List<Object> blockInitializers) {
        initialized = true;
        EntityComponentFactoryRegistry entities = new EntityComponentFactoryRegistry() {
            @Override
            public <C extends Component, E extends class_1297> Registration<C, E> beginRegistration(Class<E> target, ComponentKey<C> key) {
                return new Registration<>() {
                    private RespawnCopyStrategy<? super C> strategy = RespawnCopyStrategy.LOSSLESS_ONLY;

                    @Override
                    public Registration<C, E> respawnStrategy(RespawnCopyStrategy<? super C> strategy) {
                        this.strategy = strategy;
                        return this;
                    }

                    @Override
                    public void end(ComponentFactory<E, C> factory) {
                        add(target, key, factory, strategy);
                    }
                };
            }
        };
        BlockComponentFactoryRegistry blocks = new BlockComponentFactoryRegistry() {
            @Override
            public <C extends Component, B extends net.minecraft.class_2586> Registration<C, B> beginRegistration(Class<B> target, ComponentKey<C> key) {
                return factory -> add(target, key, factory, RespawnCopyStrategy.NEVER_COPY);
            }
        };
        for (Object o : entityInitializers) ((EntityComponentInitializer) o).registerEntityComponentFactories(entities);
        for (Object o : blockInitializers) ((BlockComponentInitializer) o).registerBlockComponentFactories(blocks);
    }

    @SuppressWarnings("unchecked")
    private static void add(Class<?> target, ComponentKey<?> key, ComponentFactory<?, ?> factory, RespawnCopyStrategy<?> strategy) {
        for (Reg r : REGS)
            if (r.target == target && r.key == key) throw new IllegalStateException("Duplicate factory for " + key.getId() + " on " + target.getName());
        REGS.add(new Reg(target, key, (ComponentFactory<Object, ?>) factory, (RespawnCopyStrategy<Component>) strategy));
    }

    /**
     * Builds a provider's components lazily on its first lookup, and on later lookups adds those
     * of registrations made since; the library creates an entity's components once, when the
     * entity is constructed.
     */
    public static synchronized Map<ComponentKey<?>, Component> container(Object provider) {
        Container c = CONTAINERS.get(provider);
        if (c == null) CONTAINERS.put(provider, c = new Container());
        while (c.seen < REGS.size()) {
            Reg r = REGS.get(c.seen++);
            if (r.target.isInstance(provider) && !c.components.containsKey(r.key)) {
                Component component = r.factory.createComponent(provider);
                c.components.put(r.key, r.key.getComponentClass().cast(component));
            }
        }
        return c.components;
    }

    private static Collection<Component> snapshot(Object provider) {
        return List.copyOf(container(provider).values());
    }

    public static void tickServer(Object provider) {
        for (Component c : snapshot(provider)) if (c instanceof ServerTickingComponent t) t.serverTick();
    }

    public static void tickClient(Object provider) {
        for (Component c : snapshot(provider)) if (c instanceof ClientTickingComponent t) t.clientTick();
    }

    public static class_2487 writeNbt(Object provider) {
        class_2487 tag = new class_2487();
        container(provider).forEach((key, c) -> {
            class_2487 sub = new class_2487();
            c.writeToNbt(sub);
            tag.method_10566(key.getId().toString(), sub);
        });
        return tag;
    }

    public static void readNbt(Object provider, class_2487 tag) {
        container(provider).forEach((key, c) -> {
            if (tag.method_10545(key.getId().toString())) c.readFromNbt(tag.method_10562(key.getId().toString()));
        });
    }

    public static void copyForRespawn(Object oldPlayer, Object newPlayer, boolean lossless, boolean keepInventory) {
        Map<ComponentKey<?>, Component> from = container(oldPlayer), to = container(newPlayer);
        for (Reg r : List.copyOf(REGS)) {
            if (!r.target.isInstance(newPlayer) || !from.containsKey(r.key) || !to.containsKey(r.key)) continue;
            r.strategy.copyForRespawn(from.get(r.key), to.get(r.key), lossless, keepInventory, true);
        }
    }

    /**
     * Instead of sending a packet to the players tracking the entity, as the library does, this
     * copies state in-process to the entity with the same network id in the local client world,
     * with the local client's server player as the only recipient; providers that are not entities
     * in a server world are skipped.
     */
    public static void sync(ComponentKey<?> key, Object provider) {
        Component component = key.get(provider);
        if (!(provider instanceof class_1297 entity) || !(entity.method_37908() instanceof class_3218)) return;
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1687 == null || client.field_1724 == null) return;
        class_3222 recipient = client.field_1724.serverPlayer;
        Object target = client.field_1687.method_8469(entity.method_5628());
        if (target == null || target == provider) return;
        Component other = container(target).get(key);
        if (other == null) return;
        if (component instanceof AutoSyncedComponent synced) {
            if (!synced.shouldSyncWith(recipient)) return;
            class_2540 buf = PacketByteBufs.create();
            synced.writeSyncPacket(buf, recipient);
            if (other instanceof AutoSyncedComponent o) o.applySyncPacket(buf);
            else other.readFromNbt(buf.method_10798());
        } else {
            class_2487 tag = new class_2487();
            component.writeToNbt(tag);
            other.readFromNbt(tag);
        }
    }

    public static ComponentKey<?> key(class_2960 id) {
        return ComponentRegistry.get(id);
    }
}
