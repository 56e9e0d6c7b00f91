// Stand-in for Minecraft 1.20.1 (intermediary names): LivingEntityRenderer (poses the model from the entity, then renders it).
package net.minecraft;

import org.joml.Quaternionf;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected M field_4737;

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }


    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Current angles are used as is; Minecraft interpolates body, head and pitch with
        // tickDelta.
        float bodyYaw = entity.field_6283;
        float headYaw = entity.method_36454() - bodyYaw;
        float pitch = entity.method_36455();
        float progress = entity.field_6012 + tickDelta;
        method_4058(entity, matrices, progress, bodyYaw, tickDelta);
        matrices.method_22905(-1.0f, -1.0f, 1.0f);
        matrices.method_46416(0.0f, -1.501f, 0.0f);
        float speed = 0, pos = 0;
        if (!entity.method_29504()) {
            speed = Math.min(1.0f, entity.field_42108.method_48566());
            pos = entity.field_42108.method_48572(tickDelta);
            if (entity.method_6109()) pos *= 3.0f;
        }
        field_4737.method_2816(entity, pos, speed, tickDelta);
        field_4737.method_2819(entity, pos, speed, progress, headYaw, pitch);
        field_4737.render(matrices, vertexConsumers);
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta) {
        // Only the body-yaw turn; Minecraft also applies death tilt, sleeping and upside-down
        // poses here.
        matrices.method_22907(new Quaternionf().rotationY((float) Math.toRadians(180.0f - bodyYaw)));
    }
}
