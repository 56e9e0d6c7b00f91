// Stand-in for Minecraft 1.20.1 (intermediary names): FallingBlockEntity (falls with gravity, places its block where it lands).
package net.minecraft;

public class class_1540 extends class_1297 {
    private class_2680 block;
    public int field_7192;
    public boolean field_7189 = true;

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
        super(type, world);
    }

    private class_1540(class_1937 world, double x, double y, double z, class_2680 block) {
        this(class_1299.field_6089, world);
        this.block = block;
        this.method_5814(x, y, z);
        this.method_18799(class_243.field_1353);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        // Minecraft clears the waterlogged property from the falling state, whereas here the state
        // is kept as it is.
        class_1540 e = new class_1540(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, state);
        world.method_8652(pos, state.method_26227().method_15759(), 3);
        world.method_8649(e);
        return e;
    }

    @Override
    protected void method_5693() {}

    public class_2680 method_6962() { return block; }

    @Override
    public void method_5773() {
        if (block == null || block.method_26215()) {
            this.method_31472();
            return;
        }
        super.method_5773();
        ++this.field_7192;
        if (!this.method_5740()) this.method_18799(this.method_18798().method_1031(0.0, -0.04, 0.0));
        this.moveBy(this.method_18798());
        if (!this.method_37908().field_9236) {
            class_2338 pos = this.method_24515();
            if (this.method_24828()) {
                class_2680 here = this.method_37908().method_8320(pos);
                this.method_31472();
                // Minecraft also requires that the block can be placed here and cannot fall
                // further; here replaceability alone decides.
                if (here.method_45474()) {
                    this.method_37908().method_8652(pos, block, 3);
                } else if (this.field_7189) {
                    this.method_5870(block.method_26204(), 0);
                }
            } else if (this.field_7192 > 100 && (pos.method_10264() <= this.method_37908().method_31607() || pos.method_10264() > this.method_37908().method_31600()) || this.field_7192 > 600) {
                if (this.field_7189) this.method_5870(block.method_26204(), 0);
                this.method_31472();
            }
        }
        this.method_18799(this.method_18798().method_1021(0.98));
    }
}
