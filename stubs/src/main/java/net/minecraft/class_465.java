// Stand-in for Minecraft 1.20.1 (intermediary names): HandledScreen (background, title, slot area; no item rendering).
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    protected final T field_2797;
    protected final class_1661 playerInventory;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.playerInventory = inventory;
    }


    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        // Only the container title is drawn; Minecraft also draws the player-inventory title, the
        // slots, their items and tooltips.
        context.method_51439(field_22793, field_22785, field_2776 + field_25267, field_2800 + field_25268, 4210752, false);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (super.method_25404(keyCode, scanCode, modifiers)) return true;
        // Only the inventory key closes the screen here; Minecraft also handles hotbar-swap, pick
        // and drop keys on the hovered slot.
        if (field_22787 != null && field_22787.field_1690.field_1822.field_1655.method_1444() == keyCode) {
            method_25419();
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25421() { return false; }

    @Override
    public void method_25419() {
        if (field_22787 != null) field_22787.closeHandledScreen();
        super.method_25419();
    }
}
