// Stand-in for Minecraft 1.20.1 (intermediary names): ModelPart (part tree with pose; render records the posed parts).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class class_630 {
    public record Rendered(class_630 part, Matrix4f pose) {}

    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public boolean field_3665 = true;
    public final List<class_628> cuboids;
    public final Map<String, class_630> children;

    public class_630(List<class_628> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }


    public void method_32084(class_5603 t) {
        field_3657 = t.field_27702; field_3656 = t.field_27703; field_3655 = t.field_27704;
        field_3654 = t.field_27705; field_3675 = t.field_27706; field_3674 = t.field_27707;
    }

    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0f, field_3656 / 16.0f, field_3655 / 16.0f);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
    }

    public void render(class_4587 matrices, class_4597 out) {
        if (!field_3665) return;
        matrices.method_22903();
        method_22703(matrices);
        if (!cuboids.isEmpty()) out.record(new Rendered(this, new Matrix4f(matrices.position())));
        for (class_630 child : children.values()) child.render(matrices, out);
        matrices.method_22909();
    }

    public static final class class_628 {
        public final float field_3645, field_3644, field_3643, field_3648, field_3647, field_3646;
        public final int u, v;
        public final boolean mirror;

        /**
         * The texture width and height are ignored here, and only the dilated bounds and UV origin
         * are kept, while vanilla builds the textured face quads from them.
         */
        public class_628(class_5606.CuboidData d, int textureWidth, int textureHeight) {
            class_5605 e = d.dilation();
            field_3645 = d.offsetX() - e.radiusX; field_3644 = d.offsetY() - e.radiusY; field_3643 = d.offsetZ() - e.radiusZ;
            field_3648 = d.offsetX() + d.sizeX() + e.radiusX; field_3647 = d.offsetY() + d.sizeY() + e.radiusY; field_3646 = d.offsetZ() + d.sizeZ() + e.radiusZ;
            u = d.u(); v = d.v(); mirror = d.mirror();
        }
    }
}
