// Stand-in for Minecraft 1.20.1 (intermediary names): DamageSource (type, direct source, attacker, position).
package net.minecraft;

public class class_1282 {
    private final class_8110 type;
    private final class_1297 source, attacker;
    private final class_243 position;

    public class_1282(class_8110 type, class_1297 source, class_1297 attacker, class_243 position) {
        this.type = type; this.source = source; this.attacker = attacker; this.position = position;
    }
    public class_1282(class_8110 type, class_1297 source, class_1297 attacker) { this(type, source, attacker, null); }
    public class_1282(class_8110 type) { this(type, null, null, null); }

    public class_8110 method_48792() { return type; }
    public class_1297 method_5529() { return attacker; }
    public class_243 method_48791() { return position != null ? position : source != null ? source.method_19538() : null; }
    /**
     * Tests the tag's own entry set, where Minecraft asks the type's registry entry for tag
     * membership.
     */
    public boolean method_48789(class_6862<class_8110> tag) { return tag.entries.contains(type); }

    @Override public String toString() { return "DamageSource (" + type.comp_1242() + ")"; }
}
