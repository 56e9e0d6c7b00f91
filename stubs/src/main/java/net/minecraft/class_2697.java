// Stand-in for Minecraft 1.20.1 (intermediary names): BlockPatternBuilder.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_2697 {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<class_2694>> charMap = new HashMap<>();

    private class_2697() { charMap.put(' ', pos -> true); }

    public static class_2697 method_11701() { return new class_2697(); }

    public class_2697 method_11702(String... pattern) {
        if (pattern.length == 0 || pattern[0].isEmpty()) throw new IllegalArgumentException("Empty pattern for aisle");
        if (!aisles.isEmpty() && (pattern.length != aisles.get(0).length || pattern[0].length() != aisles.get(0)[0].length()))
            throw new IllegalArgumentException("Expected aisle with the same shape as the first");
        for (String row : pattern) if (row.length() != pattern[0].length()) throw new IllegalArgumentException("Not all rows in the given aisle are the correct width");
        aisles.add(pattern);
        return this;
    }

    public class_2697 method_11700(char key, Predicate<class_2694> predicate) {
        charMap.put(key, predicate);
        return this;
    }

    @SuppressWarnings("unchecked")
    public class_2700 method_11704() {
        Predicate<class_2694>[][][] pattern = new Predicate[aisles.size()][aisles.get(0).length][aisles.get(0)[0].length()];
        for (int i = 0; i < aisles.size(); i++)
            for (int j = 0; j < aisles.get(i).length; j++)
                for (int k = 0; k < aisles.get(i)[j].length(); k++) {
                    Predicate<class_2694> p = charMap.get(aisles.get(i)[j].charAt(k));
                    if (p == null) throw new IllegalStateException("Predicates for character(s) " + aisles.get(i)[j].charAt(k) + " are missing");
                    pattern[i][j][k] = p;
                }
        return new class_2700(pattern);
    }
}
