// Stand-in for Minecraft 1.20.1 (intermediary names): OrderedText, held as its styled plain parts.
package net.minecraft;

import java.util.List;

public interface class_5481 {
    List<class_2561> parts();

    default String getString() {
        StringBuilder sb = new StringBuilder();
        for (class_2561 t : parts()) sb.append(t.getString());
        return sb.toString();
    }
}
