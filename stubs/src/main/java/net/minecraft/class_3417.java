// Stand-in for Minecraft 1.20.1 (intermediary names): SoundEvents (the ones the mod and the stand-ins use), registered in class_7923.field_41172.
package net.minecraft;

/**
 * Only these sound events are registered; any other one that Minecraft defines is missing from the
 * sound registry here.
 */
public final class class_3417 {
    public static final class_3414 field_14608 = register("entity.enderman.death");
    public static final class_3414 field_14627 = register("entity.experience_orb.pickup");
    public static final class_3414 field_14696 = register("entity.enderman.ambient");
    public static final class_3414 field_14709 = register("entity.player.levelup");
    public static final class_3414 field_14731 = register("block.chest.locked");
    public static final class_3414 field_14797 = register("entity.enderman.hurt");
    public static final class_3414 field_14803 = register("entity.generic.explode");
    public static final class_3414 field_14886 = register("entity.enderman.teleport");
    public static final class_3414 field_14917 = register("entity.ender_eye.death");
    public static final class_3414 field_14959 = register("entity.item.pickup");
    public static final class_3414 field_14982 = register("block.chest.open");
    public static final class_3414 field_15008 = register("entity.villager.yes");
    public static final class_3414 field_15013 = register("entity.generic.burn");
    public static final class_3414 field_15055 = register("entity.egg.throw");
    public static final class_3414 field_15136 = register("entity.item.break");
    public static final class_3414 field_15150 = register("entity.player.attack.strong");
    public static final class_3414 field_15152 = register("entity.zombie.break_wooden_door");
    public static final class_3414 field_15163 = register("item.armor.equip_chain");
    public static final class_3414 field_15197 = register("item.armor.equip_leather");
    public static final class_3414 field_15239 = register("item.shield.break");
    public static final class_3414 field_18056 = register("entity.fox.ambient");
    public static final class_3414 field_18059 = register("entity.fox.death");
    public static final class_3414 field_18061 = register("entity.fox.hurt");
    public static final class_3414 field_20613 = register("item.honey_bottle.drink");

    public static final class_3414 field_14834 = register("item.bucket.empty");
    public static final class_3414 field_15010 = register("item.bucket.empty_lava");
    public static final class_3414 field_15102 = register("block.fire.extinguish");
    public static final class_3414 field_15126 = register("item.bucket.fill");
    public static final class_3414 field_15202 = register("item.bucket.fill_lava");
    public static final class_3414 field_15155 = register("entity.ender_eye.launch");

    public static class_3414 register(String id) {
        class_2960 identifier = new class_2960(id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
}
