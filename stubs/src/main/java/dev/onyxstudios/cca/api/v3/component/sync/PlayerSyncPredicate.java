// Stand-in for Cardinal Components API: PlayerSyncPredicate.
package dev.onyxstudios.cca.api.v3.component.sync;

import net.minecraft.class_3222;

@FunctionalInterface
public interface PlayerSyncPredicate {
    boolean shouldSyncWith(class_3222 player);
}
