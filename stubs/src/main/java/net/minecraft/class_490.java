// Stand-in for Minecraft 1.20.1 (intermediary names): InventoryScreen.
package net.minecraft;

public class class_490 extends class_485<class_1723> implements class_518 {
    public static final class_2960 BACKGROUND_TEXTURE = new class_2960("textures/gui/container/inventory.png");

    public class_490(class_1657 player) {
        super(player.field_7498, player.method_31548(), class_2561.method_43471("container.crafting"));
        this.field_25267 = 97;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Draws only the background; Minecraft also draws the player model in its frame.
        context.method_25290(BACKGROUND_TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779, 256, 256);
    }
}
