// Stand-in for Fabric API: ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event<StartTick> START_CLIENT_TICK = Event.create(ls -> c -> {
        for (StartTick l : List.copyOf(ls)) l.onStartTick(c);
    });
    public static final Event<EndTick> END_CLIENT_TICK = Event.create(ls -> c -> {
        for (EndTick l : List.copyOf(ls)) l.onEndTick(c);
    });

    private ClientTickEvents() {
    }

    @FunctionalInterface
    public interface StartTick {
        void onStartTick(class_310 client);
    }

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(class_310 client);
    }
}
