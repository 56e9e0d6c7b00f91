// Stand-in for Minecraft 1.20.1 (intermediary names): StackReference.
package net.minecraft;

public interface class_5630 {
    class_1799 method_32327();
    boolean method_32332(class_1799 stack);
}
