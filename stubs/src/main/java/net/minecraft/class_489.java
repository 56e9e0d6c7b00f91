// Stand-in for Minecraft 1.20.1 (intermediary names): AbstractFurnaceScreen (background, flame and arrow from the property delegate).
package net.minecraft;

public abstract class class_489<T extends class_1720> extends class_465<T> implements class_518 {
    private final class_2960 background;

    public class_489(T handler, class_1661 inventory, class_2561 title, class_2960 background) {
        super(handler, inventory, title);
        this.background = background;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context);
        // No recipe book or slot tooltips are drawn, unlike Minecraft.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = field_2776, y = field_2800;
        context.method_25290(background, x, y, 0, 0, field_2792, field_2779, 256, 256);
        class_3913 p = field_2797.field_17286;
        if (p.method_17390(0) > 0) {
            int fuelTime = p.method_17390(1) == 0 ? 200 : p.method_17390(1);
            int k = p.method_17390(0) * 13 / fuelTime;
            context.method_25290(background, x + 56, y + 36 + 12 - k, 176, 12 - k, 14, k + 1, 256, 256);
        }
        int cook = p.method_17390(2), total = p.method_17390(3);
        int l = total != 0 && cook != 0 ? cook * 24 / total : 0;
        context.method_25290(background, x + 79, y + 34, 176, 14, l + 1, 16, 256, 256);
    }
}
