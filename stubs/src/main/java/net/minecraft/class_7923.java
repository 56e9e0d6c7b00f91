// Stand-in for Minecraft 1.20.1 (intermediary names): Registries. Content classes register themselves here; this class references none of them.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_3414> field_41172 = create("sound_event", null);
    public static final class_2378<class_3611> field_41173 = create("fluid", "empty");
    public static final class_2378<class_1291> field_41174 = create("mob_effect", null);
    public static final class_2378<class_2248> field_41175 = create("block", "air");
    public static final class_2378<class_1887> field_41176 = create("enchantment", null);
    public static final class_2378<class_1299<?>> field_41177 = create("entity_type", "pig");
    public static final class_2378<class_1792> field_41178 = create("item", "air");
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type", null);
    public static final class_2378<class_1320> field_41190 = create("attribute", null);
    public static final class_2378<class_1761> field_44687 = create("creative_mode_tab", null);

    private static <T> class_2378<T> create(String name, String defaultId) {
        return new class_2370<>(class_5321.method_29180(new class_2960(name)), defaultId == null ? null : new class_2960(defaultId));
    }
}
