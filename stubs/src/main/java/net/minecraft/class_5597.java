// Stand-in for Minecraft 1.20.1 (intermediary names): SinglePartEntityModel (renders its root part tree).
package net.minecraft;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    public class_5597() {}

    public abstract class_630 method_32008();

    @Override
    public void render(class_4587 matrices, class_4597 out) { method_32008().render(matrices, out); }
}
