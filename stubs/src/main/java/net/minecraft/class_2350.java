// Stand-in for Minecraft 1.20.1 (intermediary names): Direction (with nested Axis and Type).
package net.minecraft;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;

public enum class_2350 implements class_3542 {
    field_11033(0, 1, -1, "down", 0, -1, 0),
    field_11036(1, 0, -1, "up", 0, 1, 0),
    field_11043(2, 3, 2, "north", 0, 0, -1),
    field_11035(3, 2, 0, "south", 0, 0, 1),
    field_11039(4, 5, 1, "west", -1, 0, 0),
    field_11034(5, 4, 3, "east", 1, 0, 0);

    public static final class_2350[] field_11041 = {field_11035, field_11039, field_11043, field_11034};
    private final int id, opposite, horizontal, dx, dy, dz;
    private final String name;

    class_2350(int id, int opposite, int horizontal, String name, int dx, int dy, int dz) {
        this.id = id; this.opposite = opposite; this.horizontal = horizontal; this.name = name; this.dx = dx; this.dy = dy; this.dz = dz;
    }

    public int method_10148() { return dx; }
    public int method_10164() { return dy; }
    public int method_10165() { return dz; }
    @Override public String method_15434() { return name; }
    @Override public String toString() { return name; }


    public enum class_2351 implements class_3542 {
        field_11048("x"), field_11052("y"), field_11051("z");
        private final String name;
        class_2351(String name) { this.name = name; }
        @Override public String method_15434() { return name; }
        @Override public String toString() { return name; }
    }

    public enum class_2353 implements Iterable<class_2350>, Predicate<class_2350> {
        /**
         * Horizontal here iterates and draws in the order south, west, north, east. The game's
         * horizontal type lists north, east, south, west, so iteration order and the direction
         * picked for a given random value differ.
         */
        field_11062(field_11041), field_11064(new class_2350[]{field_11036, field_11033});
        private final class_2350[] facings;
        class_2353(class_2350[] facings) { this.facings = facings; }
        public class_2350 method_10183(class_5819 random) { return facings[random.method_43048(facings.length)]; }
        @Override public boolean test(class_2350 d) { return Arrays.asList(facings).contains(d); }
        @Override public Iterator<class_2350> iterator() { return Arrays.asList(facings).iterator(); }
    }
}
