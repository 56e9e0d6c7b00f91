// Stand-in for Fabric API: HudRenderCallback.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = Event.create(ls -> (ctx, delta) -> {
        for (HudRenderCallback l : List.copyOf(ls)) l.onHudRender(ctx, delta);
    });

    void onHudRender(class_332 drawContext, float tickDelta);
}
