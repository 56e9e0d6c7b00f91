// Stand-in for Minecraft 1.20.1 (intermediary names): GameOptions (key bindings and hudHidden).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_315 {
    public final class_304 field_1822 = new class_304("key.inventory", 69, "key.categories.inventory");
    public class_304[] field_1839;
    public boolean field_1842;

    /**
     * Only the default bindings are built here; unlike Minecraft's GameOptions, no options file is
     * read, so saved rebinds never apply.
     */
    public class_315() {
        List<class_304> keys = new ArrayList<>();
        String mv = "key.categories.movement", gp = "key.categories.gameplay", inv = "key.categories.inventory", mp = "key.categories.multiplayer", misc = "key.categories.misc";
        class_3675.class_307 mouse = class_3675.class_307.field_1672;
        keys.add(new class_304("key.attack", mouse, 0, gp));
        keys.add(new class_304("key.use", mouse, 1, gp));
        keys.add(new class_304("key.forward", 87, mv));
        keys.add(new class_304("key.left", 65, mv));
        keys.add(new class_304("key.back", 83, mv));
        keys.add(new class_304("key.right", 68, mv));
        keys.add(new class_304("key.jump", 32, mv));
        keys.add(new class_304("key.sneak", 340, mv));
        keys.add(new class_304("key.sprint", 341, mv));
        keys.add(new class_304("key.drop", 81, inv));
        keys.add(field_1822);
        keys.add(new class_304("key.chat", 84, mp));
        keys.add(new class_304("key.playerlist", 258, mp));
        keys.add(new class_304("key.pickItem", mouse, 2, gp));
        keys.add(new class_304("key.command", 47, mp));
        keys.add(new class_304("key.socialInteractions", 80, mp));
        keys.add(new class_304("key.screenshot", 291, misc));
        keys.add(new class_304("key.togglePerspective", 294, misc));
        keys.add(new class_304("key.smoothCamera", -1, misc));
        keys.add(new class_304("key.fullscreen", 300, misc));
        keys.add(new class_304("key.spectatorOutlines", -1, misc));
        keys.add(new class_304("key.swapOffhand", 70, inv));
        keys.add(new class_304("key.saveToolbarActivator", 67, "key.categories.creative"));
        keys.add(new class_304("key.loadToolbarActivator", 88, "key.categories.creative"));
        keys.add(new class_304("key.advancements", 76, misc));
        for (int i = 1; i <= 9; i++) keys.add(new class_304("key.hotbar." + i, 48 + i, inv));
        field_1839 = keys.toArray(new class_304[0]);
        syncModKeys();
    }

    public void syncModKeys() {
        List<class_304> keys = new ArrayList<>(Arrays.asList(field_1839));
        for (class_304 k : KeyBindingHelper.registered()) if (!keys.contains(k)) keys.add(k);
        if (keys.size() != field_1839.length) field_1839 = keys.toArray(new class_304[0]);
    }
}
