// Stand-in for Minecraft 1.20.1 (intermediary names): EntityModel.
package net.minecraft;

public abstract class class_583<T extends class_1297> {
    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);

    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {}

    /**
     * This render draws nothing, while vanilla's render is abstract.
     */
    public void render(class_4587 matrices, class_4597 out) {}
}
