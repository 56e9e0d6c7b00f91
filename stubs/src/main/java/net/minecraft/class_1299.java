// Stand-in for Minecraft 1.20.1 (intermediary names): EntityType (factory, spawn group, dimensions; vanilla types registered in Registries.ENTITY_TYPE).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1299<T extends class_1297> {
    /**
     * Minecraft keeps default attributes in a separate registry rather than on the entity type.
     */
    public static final Map<class_1299<?>, class_5132> DEFAULT_ATTRIBUTES = new HashMap<>();

    public static final class_1299<class_1510> field_6116 = register("ender_dragon", class_1510::new, class_1311.field_6302, 16.0F, 8.0F, class_1510.createDragonAttributes());
    public static final class_1299<class_1560> field_6091 = register("enderman", class_1560::new, class_1311.field_6302, 0.6F, 2.9F, class_1560.method_26919());
    public static final class_1299<class_1559> field_6128 = register("endermite", class_1559::new, class_1311.field_6302, 0.4F, 0.3F, class_1559.method_26920());
    public static final class_1299<class_1672> field_6061 = register("eye_of_ender", class_1672::new, class_1311.field_17715, 0.25F, 0.25F, null);
    public static final class_1299<class_1540> field_6089 = register("falling_block", class_1540::new, class_1311.field_17715, 0.98F, 0.98F, null);
    public static final class_1299<class_1439> field_6147 = register("iron_golem", class_1439::new, class_1311.field_17715, 1.4F, 2.7F, class_1439.method_26886());
    public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, class_1311.field_17715, 0.25F, 0.25F, null);
    public static final class_1299<class_1677> field_6049 = register("small_fireball", class_1677::new, class_1311.field_17715, 0.3125F, 0.3125F, null);
    public static final class_1299<class_1657> field_6097 = register("player", null, class_1311.field_17715, 0.6F, 1.8F, class_1657.method_26956());

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
    }

    /**
     * Builds each type from size and spawn group only, without builder settings such as fire
     * immunity or tracking range.
     */
    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, class_1311 group, float width, float height, class_5132.class_5133 attributes) {
        class_1299<T> type = new class_1299<>(factory, group, class_4048.method_18384(width, height));
        if (attributes != null) DEFAULT_ATTRIBUTES.put(type, attributes.method_26866());
        return class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", id), type);
    }

    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }


    public class_4048 method_18386() { return dimensions; }

    public float method_17685() { return dimensions.field_18067; }


    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
