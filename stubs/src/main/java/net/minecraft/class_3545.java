// Stand-in for Minecraft 1.20.1 (intermediary names): Pair.
package net.minecraft;

import java.util.Objects;

public class class_3545<A, B> {
    /**
     * Minecraft's Pair has setters; this stub has none.
     */
    private A left;
    private B right;

    public class_3545(A left, B right) { this.left = left; this.right = right; }

    public A method_15442() { return left; }
    public B method_15441() { return right; }

    @Override public boolean equals(Object o) { return o instanceof class_3545<?, ?> p && Objects.equals(left, p.left) && Objects.equals(right, p.right); }
    @Override public int hashCode() { return Objects.hash(left, right); }
    @Override public String toString() { return "(" + left + ", " + right + ")"; }
}
