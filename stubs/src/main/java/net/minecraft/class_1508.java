// Stand-in for Minecraft 1.20.1 (intermediary names): EnderDragonPart (forwards damage to its dragon).
package net.minecraft;

public class class_1508 extends class_1297 {
    public final class_1510 field_7007;
    public final String field_7006;

    public class_1508(class_1510 owner, String name, float width, float height) {
        super(owner.method_5864(), owner.method_37908());
        this.field_7007 = owner;
        this.field_7006 = name;
    }

    @Override
    protected void method_5693() {}

    /**
     * Minecraft routes hits through the dragon's part handler, which reduces damage to parts other
     * than the head.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) { return field_7007.method_5643(source, amount); }
}
