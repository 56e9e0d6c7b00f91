// Stand-in for Minecraft 1.20.1 (intermediary names): ModelPartData (a tree of part definitions).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_5606.CuboidData> cuboids;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    public class_5610(List<class_5606.CuboidData> cuboids, class_5603 transform) {
        this.cuboids = cuboids;
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(List.copyOf(builder.cuboids), transform);
        // Reusing a name here drops the old child's children, while vanilla copies them onto the
        // new child.
        children.put(name, child);
        return child;
    }


    public class_630 method_32112(int textureWidth, int textureHeight) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, data) -> parts.put(name, data.method_32112(textureWidth, textureHeight)));
        class_630 part = new class_630(cuboids.stream().map(c -> new class_630.class_628(c, textureWidth, textureHeight)).toList(), parts);
        part.method_32084(transform);
        return part;
    }
}
