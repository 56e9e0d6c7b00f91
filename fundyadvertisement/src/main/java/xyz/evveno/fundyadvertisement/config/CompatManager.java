/*
 * Decides once whether any loaded Fabric mod falls outside a fixed list of allowed id fragments,
 * and records the answer in the public static flag `externalized`. The static block fills the list
 * before `init` can run. Callers must invoke `init` after the loader knows every mod; until then
 * the flag reads false.
 */
package xyz.evveno.fundyadvertisement.config;

import java.util.HashSet;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public class CompatManager {
    private static final HashSet<String> MODS = new HashSet<>();
    public static boolean externalized = false;

    static {
        MODS.add("cardinal-components");
        MODS.add("mclib");
        MODS.add("mixinextras");
        MODS.add("velocity");
        MODS.add("fabric");
        MODS.add("fundy");
        MODS.add("geckolib");
        MODS.add("java");
        MODS.add("kanos_config");
        MODS.add("krypton");
        MODS.add("lazydfu");
        MODS.add("lithium");
        MODS.add("minecraft");
        MODS.add("pehkui");
        MODS.add("sodium");
        MODS.add("speedrunigt");
        MODS.add("starlight");
        MODS.add("world_preview");
        MODS.add("iris");
        MODS.add("modmenu");
    }

    public static void init() {
        for (var container : FabricLoader.getInstance().getAllMods()) {
            var id = container.getMetadata().getId();
            var unlisted = true;
            // The match is by substring, not equality, so an id such as "fabric-api-base" passes
            // through "fabric", and any id that merely contains "java" or "minecraft" also passes.
            for (var mod : MODS) if (id.contains(mod)) {
                unlisted = false;
                break;
            }
            // The first unlisted mod sets the flag and ends the scan. Nothing ever resets the flag
            // to false.
            if (unlisted) {
                externalized = true;
                break;
            }
        }
    }
}
