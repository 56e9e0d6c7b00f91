// Stand-in for Minecraft 1.20.1 (intermediary names): EntityAnchorArgumentType, only its EntityAnchor enum.
package net.minecraft;

import java.util.function.BiFunction;

public class class_2183 {
    public enum class_2184 {
        field_9853("feet", (pos, entity) -> pos),
        field_9851("eyes", (pos, entity) -> new class_243(pos.field_1352, pos.field_1351 + entity.method_5751(), pos.field_1350));

        private final String id;
        private final BiFunction<class_243, class_1297, class_243> offset;

        class_2184(String id, BiFunction<class_243, class_1297, class_243> offset) { this.id = id; this.offset = offset; }

    }
}
