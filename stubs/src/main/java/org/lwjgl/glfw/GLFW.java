// Stand-in for LWJGL GLFW: no native library; key state is read from the stand-in window (class_1041) with that handle.
package org.lwjgl.glfw;

import net.minecraft.class_1041;

public final class GLFW {
    public static final int GLFW_RELEASE = 0, GLFW_PRESS = 1, GLFW_REPEAT = 2;
    public static final int GLFW_KEY_A = 65, GLFW_KEY_C = 67, GLFW_KEY_E = 69, GLFW_KEY_L = 76, GLFW_KEY_T = 84,
            GLFW_KEY_7 = 55, GLFW_KEY_ESCAPE = 256, GLFW_KEY_RIGHT = 262, GLFW_KEY_LEFT = 263, GLFW_KEY_DOWN = 264, GLFW_KEY_UP = 265,
            GLFW_KEY_F1 = 290;

    private GLFW() {}

    public static int glfwGetKey(long window, int key) {
        class_1041 w = class_1041.BY_HANDLE.get(window);
        return w != null && w.pressedKeys.contains(key) ? GLFW_PRESS : GLFW_RELEASE;
    }
}
