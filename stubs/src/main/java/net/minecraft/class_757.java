// Stand-in for Minecraft 1.20.1 (intermediary names): GameRenderer (world pass: entities through their renderers, then the hand).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_757 {
    private static final class_5944 POSITION_TEX = new class_5944("position_tex");
    public final class_310 field_4015;
    private final class_4184 camera = new class_4184();
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    public int handRenders;

    public class_757(class_310 client) { this.field_4015 = client; }

    public static class_5944 method_34542() { return POSITION_TEX; }


    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_897<class_1297> getRenderer(class_1297 entity) {
        class_1299<?> type = entity.method_5864();
        if (!renderers.containsKey(type)) {
            class_5617 factory = EntityRendererRegistry.get((class_1299) type);
            renderers.put(type, factory == null ? null : factory.method_32166(new class_5617.class_5618(field_4015)));
        }
        return (class_897<class_1297>) renderers.get(type);
    }

    public void renderWorld(class_332 context, float tickDelta) {
        class_638 world = field_4015.field_1687;
        if (world == null) return;
        for (class_1297 entity : world.method_18112()) {
            if (entity == field_4015.field_1724) continue;
            class_897<class_1297> renderer = getRenderer(entity);
            if (renderer == null) continue;
            class_4587 matrices = new class_4587();
            // Here entities are placed at their raw world position with no camera offset and lit
            // at full brightness, while vanilla uses camera-relative positions and sampled light.
            matrices.method_22904(entity.method_23317(), entity.method_23318(), entity.method_23321());
            renderer.method_3936(entity, entity.method_36454(), tickDelta, matrices, context.vertexConsumers(), 15728880);
        }
        method_3172(new class_4587(), camera, tickDelta);
    }

    private void method_3172(class_4587 matrices, class_4184 camera, float tickDelta) {
        // No hand is drawn here; only the call count grows.
        handRenders++;
    }
}
