// Stand-in for Minecraft 1.20.1 (intermediary names): WorldView.
package net.minecraft;

public interface class_4538 {
    class_2680 method_8320(class_2338 pos);
    class_2586 method_8321(class_2338 pos);
    boolean method_8608();
    class_2874 method_8597();
    int method_8624(class_2902.class_2903 heightmap, int x, int z);
    int method_31607();
}
