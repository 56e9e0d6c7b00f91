// Stand-in for Minecraft 1.20.1 (intermediary names): EyeOfEnderEntity (flies toward its target, then drops its item or breaks).
package net.minecraft;

public class class_1672 extends class_1297 {
    private class_1799 item = class_1799.field_8037;
    private double targetX, targetY, targetZ;
    private int lifespan;
    private boolean dropsItem;

    public class_1672(class_1299<? extends class_1672> type, class_1937 world) {
        super(type, world);
    }

    public class_1672(class_1937 world, double x, double y, double z) {
        this(class_1299.field_6061, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693() {}

    /**
     * Keeps a copy of the whole stack in a plain field; vanilla stores a one-item copy in tracked
     * data and skips plain ender eyes without NBT.
     */
    public void method_16933(class_1799 stack) { this.item = stack.method_7960() ? class_1799.field_8037 : stack.method_7972(); }

    public class_1799 method_7495() { return item.method_7960() ? new class_1799(class_1802.field_8449) : item; }

    public void method_7478(class_2338 pos) {
        double d = pos.method_10263(), e = pos.method_10260();
        int i = pos.method_10264();
        double f = d - this.method_23317(), g = e - this.method_23321();
        double h = Math.sqrt(f * f + g * g);
        if (h > 12.0) {
            this.targetX = this.method_23317() + f / h * 12.0;
            this.targetZ = this.method_23321() + g / h * 12.0;
            this.targetY = this.method_23318() + 8.0;
        } else {
            this.targetX = d;
            this.targetY = i;
            this.targetZ = e;
        }
        this.lifespan = 0;
        this.dropsItem = this.field_5974.method_43048(5) > 0;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 v = this.method_18798();
        double d = this.method_23317() + v.field_1352, e = this.method_23318() + v.field_1351, f = this.method_23321() + v.field_1350;
        double g = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
        this.method_36457((float) (Math.atan2(v.field_1351, g) * 180.0 / Math.PI));
        this.method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 180.0 / Math.PI));
        if (!this.method_37908().field_9236) {
            double h = this.targetX - d, i = this.targetZ - f;
            float j = (float) Math.sqrt(h * h + i * i);
            float k = (float) Math.atan2(i, h);
            double l = g + 0.0025 * (j - g);
            double m = v.field_1351;
            if (j < 1.0F) {
                l *= 0.8;
                m *= 0.8;
            }
            int n = this.method_23318() < this.targetY ? 1 : -1;
            v = new class_243(Math.cos(k) * l, m + (n - m) * 0.015, Math.sin(k) * l);
            this.method_18799(v);
        }
        // This stub adds one particle with no sideways jitter; vanilla adds four bubble particles
        // when in water and randomly offsets the other particle.
        this.method_37908().method_8406(class_2398.field_11214, d - v.field_1352 * 0.25, e - v.field_1351 * 0.25 - 0.5, f - v.field_1350 * 0.25, v.field_1352, v.field_1351, v.field_1350);
        this.method_5814(d, e, f);
        if (!this.method_37908().field_9236) {
            ++this.lifespan;
            if (this.lifespan > 80) {
                // Vanilla also plays the ender eye death sound here.
                this.method_31472();
                if (this.dropsItem) {
                    this.method_37908().method_8649(new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), this.method_7495()));
                } else {
                    this.method_37908().method_20290(2003, this.method_24515(), 0);
                }
            }
        }
    }
}
