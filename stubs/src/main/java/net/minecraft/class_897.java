// Stand-in for Minecraft 1.20.1 (intermediary names): EntityRenderer (records the rendered entity and its texture).
package net.minecraft;

import org.joml.Matrix4f;

public abstract class class_897<T extends class_1297> {
    public record RenderedEntity(class_1297 entity, class_2960 texture, Matrix4f pose) {}

    protected final class_5617.class_5618 context;
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) { this.context = context; }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Only records the entity; Minecraft's version draws a name label when one is shown.
        vertexConsumers.record(new RenderedEntity(entity, method_3931(entity), new Matrix4f(matrices.position())));
    }

    public abstract class_2960 method_3931(T entity);
}
