// Stand-in for Minecraft 1.20.1 (intermediary names): MatrixStack (a stack of JOML matrices).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4587 {
    /**
     * Holds position matrices only; Minecraft's entries also carry a normal matrix, which scale
     * and rotate update.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new Matrix4f()); }

    public void method_22903() { stack.push(new Matrix4f(stack.peek())); }

    public void method_22909() { stack.pop(); }


    public int depth() { return stack.size() - 1; }

    public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }

    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); }

    public void method_22905(float x, float y, float z) { stack.peek().scale(x, y, z); }

    public void method_22907(Quaternionf q) { stack.peek().rotate(q); }

    public Matrix4f position() { return stack.peek(); }

    public Vector3f transform(float x, float y, float z) { return stack.peek().transformPosition(new Vector3f(x, y, z)); }
}
