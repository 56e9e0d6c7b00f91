// Stand-in for Pehkui: ScaleTypes.
package virtuoel.pehkui.api;

/**
 * Only four of Pehkui's scale types.
 */
public final class ScaleTypes {
    public static final ScaleType BASE = new ScaleType("base");
    public static final ScaleType HEIGHT = new ScaleType("height");
    public static final ScaleType ATTACK = new ScaleType("attack");
    public static final ScaleType HEALTH = new ScaleType("health");

    private ScaleTypes() {
    }
}
