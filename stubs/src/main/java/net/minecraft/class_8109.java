// Stand-in for Minecraft 1.20.1 (intermediary names): DamageSources (reached through world.method_48963()).
package net.minecraft;

public class class_8109 {
    private final class_1282 inFire = new class_1282(class_8110.IN_FIRE), onFire = new class_1282(class_8110.ON_FIRE),
        lava = new class_1282(class_8110.LAVA), inWall = new class_1282(class_8110.IN_WALL), cactus = new class_1282(class_8110.CACTUS),
        fall = new class_1282(class_8110.FALL), magic = new class_1282(class_8110.MAGIC), generic = new class_1282(class_8110.GENERIC),
        genericKill = new class_1282(class_8110.GENERIC_KILL), outOfWorld = new class_1282(class_8110.OUT_OF_WORLD),
        drown = new class_1282(class_8110.DROWN), starve = new class_1282(class_8110.STARVE);

    public class_8109() {}

    public class_1282 method_48819() { return onFire; }
    public class_1282 method_48820() { return lava; }
    public class_1282 method_48822() { return inWall; }
    public class_1282 method_48826() { return cactus; }
    public class_1282 method_48827() { return fall; }
    public class_1282 method_48831() { return magic; }
    public class_1282 method_48830() { return generic; }
    public class_1282 genericKill() { return genericKill; }
    public class_1282 method_48829() { return outOfWorld; }
    public class_1282 method_48824() { return drown; }
    public class_1282 method_48825() { return starve; }
    public class_1282 method_48812(class_1309 attacker) { return new class_1282(class_8110.MOB_ATTACK, attacker, attacker); }
    public class_1282 method_48802(class_1657 attacker) { return new class_1282(class_8110.PLAYER_ATTACK, attacker, attacker); }
    public class_1282 method_48807(class_1297 fireball, class_1297 owner) {
        return new class_1282(owner == null ? class_8110.UNATTRIBUTED_FIREBALL : class_8110.FIREBALL, fireball, owner);
    }
    /**
     * PLAYER_EXPLOSION here needs a player attacker, while vanilla picks it whenever both source
     * and attacker are non-null.
     */
    public class_1282 explosion(class_1297 source, class_1297 attacker) { return new class_1282(attacker instanceof class_1657 ? class_8110.PLAYER_EXPLOSION : class_8110.EXPLOSION, source, attacker); }
}
