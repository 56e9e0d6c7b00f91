// Stand-in for Fabric API: KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final List<class_304> MOD_KEYS = new ArrayList<>();

    private KeyBindingHelper() {
    }

    /**
     * Fabric API also rejects a second binding with an equal translation key, while this checks
     * identity only.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        for (class_304 k : MOD_KEYS)
            if (k == keyBinding) throw new IllegalArgumentException("Key binding registered twice");
        MOD_KEYS.add(keyBinding);
        return keyBinding;
    }

    public static List<class_304> registered() {
        return Collections.unmodifiableList(MOD_KEYS);
    }
}
