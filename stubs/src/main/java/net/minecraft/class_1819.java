// Stand-in for Minecraft 1.20.1 (intermediary names): ShieldItem.
package net.minecraft;

public class class_1819 extends class_1792 {
    /**
     * Defaults durability to 336 when none is set; the game's ShieldItem passes its settings
     * through unchanged.
     */
    public class_1819(class_1792.class_1793 settings) { super(settings.maxDamage == 0 ? settings.method_7895(336) : settings); }


    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }
}
