// Stand-in for Minecraft 1.20.1 (intermediary names): DamageType (msgId, exhaustion); vanilla types as plain constants.
package net.minecraft;

/**
 * Holds only message id and exhaustion, unlike Minecraft's DamageType, which also has scaling,
 * effects and death-message type.
 */
public record class_8110(String comp_1242, float comp_1243) {
    public static final class_8110 IN_FIRE = new class_8110("inFire", 0.1f), ON_FIRE = new class_8110("onFire", 0f),
        LAVA = new class_8110("lava", 0.1f), HOT_FLOOR = new class_8110("hotFloor", 0.1f), IN_WALL = new class_8110("inWall", 0f),
        CACTUS = new class_8110("cactus", 0.1f), FALL = new class_8110("fall", 0f), MAGIC = new class_8110("magic", 0f),
        GENERIC = new class_8110("generic", 0f), GENERIC_KILL = new class_8110("genericKill", 0f), OUT_OF_WORLD = new class_8110("outOfWorld", 0f),
        PLAYER_ATTACK = new class_8110("player", 0.1f), MOB_ATTACK = new class_8110("mob", 0.1f),
        FIREBALL = new class_8110("fireball", 0.1f), UNATTRIBUTED_FIREBALL = new class_8110("onFire", 0.1f),
        EXPLOSION = new class_8110("explosion", 0.1f), PLAYER_EXPLOSION = new class_8110("explosion.player", 0.1f),
        DROWN = new class_8110("drown", 0f), STARVE = new class_8110("starve", 0f);
}
