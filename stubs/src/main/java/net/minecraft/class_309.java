// Stand-in for Minecraft 1.20.1 (intermediary names): Keyboard (key events for the stand-in window).
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_309 {
    private final class_310 field_1678;

    public class_309(class_310 client) { this.field_1678 = client; }

    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        class_1041 w = field_1678.method_22683();
        if (window == w.method_4490()) {
            if (action == GLFW.GLFW_RELEASE) w.pressedKeys.remove(key);
            else w.pressedKeys.add(key);
            class_437 screen = field_1678.field_1755;
            boolean consumed = false;
            // Only presses reach the screen; Minecraft also passes releases to it as key-released
            // events.
            if (screen != null && action != GLFW.GLFW_RELEASE) consumed = screen.method_25404(key, scancode, modifiers);
            // The scancode is ignored; Minecraft falls back to it for unknown key codes.
            class_3675.class_306 k = class_3675.class_307.field_1668.method_1447(key);
            if (action == GLFW.GLFW_RELEASE) {
                setPressed(k, false, false);
            } else if (!consumed && field_1678.field_1755 == null && screen == null) {
                if (key == GLFW.GLFW_KEY_F1) field_1678.field_1690.field_1842 = !field_1678.field_1690.field_1842;
                setPressed(k, true, true);
            }
        }
    }

    private void setPressed(class_3675.class_306 key, boolean pressed, boolean count) {
        field_1678.field_1690.syncModKeys();
        for (class_304 binding : field_1678.field_1690.field_1839) {
            if (binding.field_1655.equals(key)) {
                binding.method_23481(pressed);
                if (count) binding.onKeyPressed();
            }
        }
    }

    public void press(int key) { method_1466(field_1678.method_22683().method_4490(), key, 0, GLFW.GLFW_PRESS, 0); }

    public void release(int key) { method_1466(field_1678.method_22683().method_4490(), key, 0, GLFW.GLFW_RELEASE, 0); }
}
