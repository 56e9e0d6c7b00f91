// Stand-in for Minecraft 1.20.1 (intermediary names): Screen.
package net.minecraft;

public abstract class class_437 {
    public static final class_2960 BACKGROUND_TEXTURE = new class_2960("textures/gui/options_background.png");
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) { this.field_22785 = title; }


    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    public final void init(class_310 client, int width, int height) { method_25423(client, width, height); }

    protected void method_25426() {}

    public void method_25393() {}

    public void method_25432() {}

    /**
     * Draws nothing in this stub; Minecraft draws each widget added to the screen.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }

    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only Escape is handled here; Minecraft also moves focus with Tab and the arrow keys.
        if (keyCode == 256 && method_25422()) {
            method_25419();
            return true;
        }
        return false;
    }

    public boolean method_25421() { return true; }

    public boolean method_25422() { return true; }

    public void method_25419() { field_22787.method_1507(null); }

    public void method_25420(class_332 context) {
        if (field_22787 != null && field_22787.field_1687 != null) {
            context.method_25296(0, 0, field_22789, field_22790, -1072689136, -804253680);
        } else {
            context.method_51422(0.25f, 0.25f, 0.25f, 1.0f);
            context.method_25290(BACKGROUND_TEXTURE, 0, 0, 0, 0, field_22789, field_22790, 32, 32);
            context.method_51422(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
}
