// Stand-in for Minecraft 1.20.1 (intermediary names): WorldProperties.
package net.minecraft;

public interface class_5217 {
    long method_188();
}
