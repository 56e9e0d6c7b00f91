// Stand-in for Minecraft 1.20.1 (intermediary names): ServerWorld (plain tick(): scheduled block ticks, furnaces, entities).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import dev.onyxstudios.cca.internal.CcaBoot;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_2874 dimension) {
        super(key, dimension, false);
        this.server = server;
    }

    public MinecraftServer method_8503() { return server; }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_3222 p && !p.method_31481()) players.add(p);
        return players;
    }

    /**
     * Minecraft sends this only to players in range and returns how many got it; this stub just
     * records the particle and returns the count of all live players.
     */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
        return method_18456().size();
    }

    public void tick() {
        time++;
        List<Object[]> due = new ArrayList<>();
        for (Object[] t : scheduledTicks) if ((long) t[2] <= time) due.add(t);
        scheduledTicks.removeAll(due);
        for (Object[] t : due) {
            class_2338 pos = (class_2338) t[0];
            class_2680 state = method_8320(pos);
            if (state.method_27852((class_2248) t[1])) state.method_26204().method_9588(state, this, pos, field_9229);
        }
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            if (be.method_11015()) continue;
            if (be instanceof class_2609 furnace) class_2609.method_31651(this, be.method_11016(), be.method_11010(), furnace);
            CcaBoot.tickServer(be);
        }
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
    }
}
