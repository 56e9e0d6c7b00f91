// Stand-in for Minecraft 1.20.1 (intermediary names): InGameHud (draws the status bars into the recording DrawContext).
package net.minecraft;

public class class_329 {
    public static final class_2960 ICONS = new class_2960("textures/gui/icons.png");
    private final class_310 field_2035;
    private int field_2011;
    private int field_2029;

    public class_329(class_310 client) { this.field_2035 = client; }

    public class_327 method_1756() { return field_2035.field_1772; }

    private class_1657 method_1737() { return field_2035.field_1724; }

    /**
     * Draws only the heart and armor rows; Minecraft's HUD also draws the hotbar, crosshair,
     * hunger, experience and more, and sizes the hearts by maximum health.
     */
    public void method_1753(class_332 context, float tickDelta) {
        this.field_2011 = context.method_51421();
        this.field_2029 = context.method_51443();
        class_1657 player = method_1737();
        if (!field_2035.field_1690.field_1842 && player != null && !player.method_31549().field_7477) {
            method_1760(context);
        }
    }

    private void method_1760(class_332 context) {
        class_1657 player = method_1737();
        int health = (int) Math.ceil(player.method_6032());
        int left = field_2011 / 2 - 91;
        int top = field_2029 - 39;
        for (int i = 0; i < 10; i++) {
            int x = left + i * 8;
            context.method_25290(ICONS, x, top, 16, 0, 9, 9, 256, 256);
            if (i * 2 + 1 < health) context.method_25290(ICONS, x, top, 52, 0, 9, 9, 256, 256);
            else if (i * 2 + 1 == health) context.method_25290(ICONS, x, top, 61, 0, 9, 9, 256, 256);
        }
        int armor = player.method_6096();
        if (armor > 0) {
            for (int i = 0; i < 10; i++) {
                int x = left + i * 8;
                float u = i * 2 + 1 < armor ? 34 : i * 2 + 1 == armor ? 25 : 16;
                context.method_25290(ICONS, x, top - 10, u, 9, 9, 9, 256, 256);
            }
        }
    }
}
