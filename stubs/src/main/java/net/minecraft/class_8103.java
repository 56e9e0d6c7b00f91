// Stand-in for Minecraft 1.20.1 (intermediary names): DamageTypeTags, filled with the vanilla damage types.
package net.minecraft;

import java.util.List;

public final class class_8103 {
    private static final class_5321<class_2378<class_8110>> DAMAGE_TYPE = class_5321.method_29180(new class_2960("damage_type"));
    public static final class_6862<class_8110> field_42246 = of("is_fire", class_8110.IN_FIRE, class_8110.ON_FIRE, class_8110.LAVA,
        class_8110.HOT_FLOOR, class_8110.FIREBALL, class_8110.UNATTRIBUTED_FIREBALL);
    public static final class_6862<class_8110> field_42259 = of("burns_armor_stands", class_8110.ON_FIRE);
    public static final class_6862<class_8110> field_42250 = of("is_fall", class_8110.FALL);

    /**
     * Members here are fixed at class load, while vanilla fills damage-type tags from data packs.
     */
    private static class_6862<class_8110> of(String id, class_8110... types) {
        class_6862<class_8110> tag = class_6862.method_40092(DAMAGE_TYPE, new class_2960(id));
        tag.entries.addAll(List.of(types));
        return tag;
    }
}
