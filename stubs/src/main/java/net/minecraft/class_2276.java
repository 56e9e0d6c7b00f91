// Stand-in for Minecraft 1.20.1 (intermediary names): CarvedPumpkinBlock (snow and iron golem building).
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_2276 extends class_2248 {
    public static final class_2753 field_10748 = class_2753.method_11844("facing", class_2350.field_11041);
    public static final Predicate<class_2680> field_10751 = state -> state != null && (state.method_27852(class_2246.field_10147) || state.method_27852(class_2246.field_10009));
    private class_2700 snowGolemDispenserPattern, snowGolemPattern, ironGolemDispenserPattern, ironGolemPattern;

    public class_2276(class_4970.class_2251 settings) { super(settings); }

    @Override
    protected void appendProperties(List<class_2769<?>> props) { props.add(field_10748); }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if (!oldState.method_27852(state.method_26204())) method_9731(world, pos);
    }

    public boolean method_9733(class_4538 world, class_2338 pos) {
        return snowGolemDispenser().method_11708(world, pos) != null || ironGolemDispenser().method_11708(world, pos) != null;
    }

    private void method_9731(class_1937 world, class_2338 pos) {
        class_2700.class_2702 result = snowGolem().method_11708(world, pos);
        if (result != null) {
            class_1297 golem = create("snow_golem", world);
            if (golem != null) method_45455(world, result, golem, result.method_11717(0, 2, 0).method_11683());
            return;
        }
        result = ironGolem().method_11708(world, pos);
        if (result != null) {
            class_1297 golem = create("iron_golem", world);
            // The iron golem is spawned without being marked player-created, which the game sets
            // before spawning it.
            if (golem != null) method_45455(world, result, golem, result.method_11717(1, 2, 0).method_11683());
        }
    }

    private static class_1297 create(String id, class_1937 world) {
        Object init = class_1299.field_6052; // vanilla entity types register in their static init
        return class_7923.field_41177.method_17966(new class_2960("minecraft", id)).map(type -> (class_1297) type.method_5883(world)).orElse(null);
    }

    public static void method_45455(class_1937 world, class_2700.class_2702 patternResult, class_1297 entity, class_2338 pos) {
        for (int i = 0; i < patternResult.method_11715(); i++)
            for (int j = 0; j < patternResult.method_11712(); j++) {
                class_2694 cell = patternResult.method_11717(i, j, 0);
                world.method_8652(cell.method_11683(), class_2246.field_10124.method_9564(), 2);
                // This sends 0 as the event data, where the game passes the raw id of the removed
                // cell's state.
                world.method_20290(2001, cell.method_11683(), 0);
            }
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 0.05, pos.method_10260() + 0.5, 0.0F, 0.0F);
        // After spawning, the game also fires the summoned-entity trigger for nearby players and
        // updates the neighbours of the cleared cells; neither happens here.
        world.method_8649(entity);
    }

    private static Predicate<class_2694> block(class_2248 block) { return class_2694.method_11678(class_2715.method_11758(block)); }

    private static Predicate<class_2694> air() { return pos -> pos.method_11681().method_26215(); }

    private class_2700 snowGolemDispenser() {
        if (snowGolemDispenserPattern == null)
            snowGolemDispenserPattern = class_2697.method_11701().method_11702(" ", "#", "#").method_11700('#', block(class_2246.field_10491)).method_11704();
        return snowGolemDispenserPattern;
    }

    private class_2700 snowGolem() {
        if (snowGolemPattern == null)
            snowGolemPattern = class_2697.method_11701().method_11702("^", "#", "#").method_11700('^', class_2694.method_11678(field_10751)).method_11700('#', block(class_2246.field_10491)).method_11704();
        return snowGolemPattern;
    }

    private class_2700 ironGolemDispenser() {
        if (ironGolemDispenserPattern == null)
            ironGolemDispenserPattern = class_2697.method_11701().method_11702("~ ~", "###", "~#~").method_11700('#', block(class_2246.field_10085)).method_11700('~', air()).method_11704();
        return ironGolemDispenserPattern;
    }

    private class_2700 ironGolem() {
        if (ironGolemPattern == null)
            ironGolemPattern = class_2697.method_11701().method_11702("~^~", "###", "~#~").method_11700('^', class_2694.method_11678(field_10751)).method_11700('#', block(class_2246.field_10085)).method_11700('~', air()).method_11704();
        return ironGolemPattern;
    }
}
