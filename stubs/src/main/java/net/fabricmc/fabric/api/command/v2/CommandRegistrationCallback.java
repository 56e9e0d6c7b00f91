// Stand-in for Fabric API: CommandRegistrationCallback.
package net.fabricmc.fabric.api.command.v2;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = Event.create(ls -> (d, a, e) -> {
        for (CommandRegistrationCallback l : List.copyOf(ls)) l.register(d, a, e);
    });

    void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment);
}
