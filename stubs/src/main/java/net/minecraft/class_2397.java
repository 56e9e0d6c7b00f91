// Stand-in for Minecraft 1.20.1 (intermediary names): LeavesBlock (distance to logs, scheduled updates; no random ticks).
package net.minecraft;

import java.util.List;

public class class_2397 extends class_2248 {
    public static final class_2758 field_11199 = class_2758.method_11867("distance", 1, 7);
    public static final class_2746 field_11200 = class_2746.method_11825("persistent");

    public class_2397(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11199, 7).method_11657(field_11200, false));
    }

    /**
     * Only distance and persistent are added, so states here have no waterlogged property.
     * Minecraft's leaves carry one and default it to false.
     */
    @Override
    protected void appendProperties(List<class_2769<?>> props) { props.add(field_11199); props.add(field_11200); }

    protected boolean method_42311(class_2680 state) {
        return !state.method_11654(field_11200) && state.method_11654(field_11199) == 7;
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        world.method_8652(pos, updateDistanceFromLogs(state, world, pos), 3);
    }

    @Override
    public class_2680 neighborChanged(class_2680 state, class_1937 world, class_2338 pos, class_2338 neighborPos, class_2680 neighborState) {
        int i = distanceFromLog(neighborState) + 1;
        if (i != 1 || state.method_11654(field_11199) != i) world.method_39279(pos, this, 1);
        return state;
    }

    private static class_2680 updateDistanceFromLogs(class_2680 state, class_1937 world, class_2338 pos) {
        int i = 7;
        for (int[] d : class_1937.DIRS) {
            i = Math.min(i, distanceFromLog(world.method_8320(pos.method_10069(d[0], d[1], d[2]))) + 1);
            if (i == 1) break;
        }
        return state.method_11657(field_11199, i);
    }

    private static int distanceFromLog(class_2680 state) {
        if (state.method_26164(class_3481.field_15475)) return 0;
        return state.method_28498(field_11199) ? state.method_11654(field_11199) : 7;
    }
}
