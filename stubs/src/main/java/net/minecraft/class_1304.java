// Stand-in for Minecraft 1.20.1 (intermediary names): EquipmentSlot.
package net.minecraft;

public enum class_1304 {
    field_6173(class_1305.field_6177, 0, 0, "mainhand"),
    field_6171(class_1305.field_6177, 1, 5, "offhand"),
    field_6166(class_1305.field_6178, 0, 1, "feet"),
    field_6172(class_1305.field_6178, 1, 2, "legs"),
    field_6174(class_1305.field_6178, 2, 3, "chest"),
    field_6169(class_1305.field_6178, 3, 4, "head");

    private final class_1305 type;
    private final int entityId, armorStandId;
    private final String name;

    class_1304(class_1305 type, int entityId, int armorStandId, String name) {
        this.type = type; this.entityId = entityId; this.armorStandId = armorStandId; this.name = name;
    }

    public class_1305 method_5925() { return type; }
    public int method_5927() { return entityId; }
    public int method_32320(int offset) { return offset + entityId; }
    public int method_5926() { return armorStandId; }
    public String method_5923() { return name; }
    public boolean method_46643() { return type == class_1305.field_6178; }

    public static class_1304 method_5924(String name) {
        for (class_1304 s : values()) if (s.name.equals(name)) return s;
        throw new IllegalArgumentException("Invalid slot '" + name + "'");
    }

    public static class_1304 method_20234(class_1305 type, int index) {
        for (class_1304 s : values()) if (s.type == type && s.entityId == index) return s;
        throw new IllegalArgumentException("Invalid slot '" + type + "': " + index);
    }

    public enum class_1305 { field_6177, field_6178 }
}
