// Stand-in for Minecraft 1.20.1 (intermediary names): FurnaceScreen.
package net.minecraft;

public class class_3873 extends class_489<class_3858> {
    public class_3873(class_3858 handler, class_1661 inventory, class_2561 title) {
        // No recipe book widget is passed, unlike Minecraft.
        super(handler, inventory, title, new class_2960("textures/gui/container/furnace.png"));
    }
}
