// Stand-in for Minecraft 1.20.1 (intermediary names): VertexConsumerProvider; here it receives what renderers draw.
package net.minecraft;

@FunctionalInterface
public interface class_4597 {
    void record(Object drawn);
}
