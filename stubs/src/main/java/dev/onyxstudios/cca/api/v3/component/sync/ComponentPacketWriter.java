// Stand-in for Cardinal Components API: ComponentPacketWriter.
package dev.onyxstudios.cca.api.v3.component.sync;

import net.minecraft.class_2540;
import net.minecraft.class_3222;

@FunctionalInterface
public interface ComponentPacketWriter {
    void writeSyncPacket(class_2540 buf, class_3222 recipient);
}
