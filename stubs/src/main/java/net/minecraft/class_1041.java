// Stand-in for Minecraft 1.20.1 (intermediary names): Window (no OS window: size, scale, handle and the held keys).
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Handles count up from 1 and stay in a static map, rather than being GLFW window pointers.
 */
public class class_1041 {
    public static final Map<Long, class_1041> BY_HANDLE = new HashMap<>();
    private static long nextHandle = 1;
    public final long handle = nextHandle++;
    public final Set<Integer> pressedKeys = new HashSet<>();
    public int framebufferWidth, framebufferHeight;
    public double scaleFactor;

    public class_1041(int width, int height, double scaleFactor) {
        this.framebufferWidth = width;
        this.framebufferHeight = height;
        this.scaleFactor = scaleFactor;
        BY_HANDLE.put(handle, this);
    }

    private int scaled(int size) {
        int s = (int) (size / scaleFactor);
        return size / scaleFactor > s ? s + 1 : s;
    }

    public int method_4486() { return scaled(framebufferWidth); }

    public int method_4502() { return scaled(framebufferHeight); }

    public long method_4490() { return handle; }
}
