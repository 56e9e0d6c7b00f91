// Stand-in for Minecraft 1.20.1 (intermediary names): DefaultAttributeContainer (base values per attribute) and its Builder.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    /**
     * Stores plain base values, whereas Minecraft keeps an attribute instance for each attribute.
     */
    private final Map<class_1320, Double> values;

    public class_5132(Map<class_1320, Double> values) { this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values)); }

    public static class_5133 method_26861() { return new class_5133(); }

    public double method_26864(class_1320 attribute) {
        Double v = values.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return v;
    }
    public boolean method_27310(class_1320 attribute) { return values.containsKey(attribute); }
    public Map<class_1320, Double> values() { return values; }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(class_1320 attribute, double baseValue) { values.put(attribute, attribute.method_6165(baseValue)); return this; }
        public class_5132 method_26866() { return new class_5132(values); }
    }
}
