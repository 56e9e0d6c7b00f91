// Stand-in for Minecraft 1.20.1 (intermediary names): SmallFireballEntity (straight flight by its velocity; hit = 5 fire damage + burning, or fire on a block).
package net.minecraft;

public class class_1677 extends class_1297 {
    private class_1297 owner;

    public class_1677(class_1299<? extends class_1677> type, class_1937 world) {
        super(type, world);
        this.method_5875(true);
    }

    public class_1677(class_1937 world, class_1309 owner, double vx, double vy, double vz) {
        this(class_1299.field_6049, world);
        this.owner = owner;
        this.method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), owner.method_36454(), owner.method_36455());
        // Stores the arguments as velocity; vanilla normalizes them into an acceleration of 0.1
        // per tick.
        this.method_18800(vx, vy, vz);
    }

    public class_1677(class_1937 world, double x, double y, double z, double vx, double vy, double vz) {
        this(class_1299.field_6049, world);
        this.method_5814(x, y, z);
        this.method_18800(vx, vy, vz);
    }

    @Override
    protected void method_5693() {}

    public class_1297 method_24921() { return owner; }
    public void method_7432(class_1297 owner) { this.owner = owner; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) return;
        class_243 v = this.method_18798();
        class_243 from = this.method_19538();
        double len = v.method_1033();
        int steps = Math.max(1, (int) Math.ceil(len * 4.0));
        class_2338 lastFree = this.method_24515();
        for (int s = 1; s <= steps && !this.method_31481(); s++) {
            class_243 p = from.method_1019(v.method_1021((double) s / steps));
            class_238 box = this.method_5829().method_997(p.method_1020(this.method_19538()));
            for (class_1297 e : this.method_37908().method_8390(class_1297.class, box.method_1014(0.3), e -> e != this && e != owner && !(e instanceof class_1542) && !(e instanceof class_1677) && e.method_5805())) {
                boolean wasOnFire = e.method_5809();
                e.method_5639(5);
                if (!e.method_5643(this.method_37908().method_48963().method_48807(this, owner), 5.0F)) e.method_20803(wasOnFire ? e.method_20802() : 0);
                this.method_31472();
                return;
            }
            class_2338 bp = new class_2338((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350));
            if (isSolidAt(p.field_1352, p.field_1351, p.field_1350)) {
                // This stub has no mobGriefing check; vanilla places no fire when the owner is a
                // mob and that rule is off.
                if (this.method_37908().method_8320(lastFree).method_26215()) this.method_37908().method_8652(lastFree, class_2246.field_10036.method_9564(), 11);
                this.method_31472();
                return;
            }
            lastFree = bp;
        }
        this.method_33574(from.method_1019(v));
        if (this.field_6012 > 1200) this.method_31472();
    }
}
