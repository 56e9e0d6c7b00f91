// Stand-in for Minecraft 1.20.1 (intermediary names): GoalSelector (priority order, control exclusion).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
        // Goals are kept sorted by priority, so lower numbers are checked first. Minecraft keeps
        // goals in insertion order, and priority only decides whether a running goal holding the
        // same control can be replaced.
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public List<class_1352> goals() {
        List<class_1352> out = new ArrayList<>();
        for (Entry e : goals) out.add(e.goal);
        return Collections.unmodifiableList(out);
    }

    public List<class_1352> running() {
        List<class_1352> out = new ArrayList<>();
        for (Entry e : goals) if (e.running) out.add(e.goal);
        return out;
    }

    public void method_6275() {
        for (Entry e : goals) {
            if (e.running && !e.goal.method_6266()) { e.running = false; e.goal.method_6270(); }
        }
        for (Entry e : goals) {
            if (e.running || !canTake(e) || !e.goal.method_6264()) continue;
            for (Entry o : goals) {
                if (o.running && o != e && !Collections.disjoint(o.goal.method_6271(), e.goal.method_6271())) { o.running = false; o.goal.method_6270(); }
            }
            e.running = true;
            e.goal.method_6269();
        }
        for (Entry e : goals) if (e.running) e.goal.method_6268();
    }

    private boolean canTake(Entry e) {
        for (Entry o : goals) {
            if (!o.running || o == e || Collections.disjoint(o.goal.method_6271(), e.goal.method_6271())) continue;
            if (o.priority <= e.priority || !o.goal.method_6267()) return false;
        }
        return true;
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) { this.priority = priority; this.goal = goal; }
    }
}
