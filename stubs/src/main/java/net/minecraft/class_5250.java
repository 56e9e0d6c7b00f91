// Stand-in for Minecraft 1.20.1 (intermediary names): MutableText (literal or translatable content, style, siblings).
package net.minecraft;

import java.util.*;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String literal, key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal, String key, Object[] args) { this.literal = literal; this.key = key; this.args = args; }

    public String getLiteral() { return literal; }
    public String getKey() { return key; }

    @Override public String contentString() {
        if (literal != null) return literal;
        // Translatable content shows as the raw key with its arguments in brackets, whereas
        // Minecraft puts the arguments into the translated text.
        if (args.length == 0) return key;
        StringJoiner j = new StringJoiner(", ", key + "[", "]");
        for (Object a : args) j.add(a instanceof class_2561 t ? t.getString() : String.valueOf(a));
        return j.toString();
    }

    @Override public class_2583 method_10866() { return style; }
    @Override public List<class_2561> method_10855() { return siblings; }
    @Override public class_5250 method_27662() { return new class_5250(literal, key, args); }
    @Override public class_5250 method_27661() {
        class_5250 copy = method_27662();
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    public class_5250 method_10862(class_2583 style) { this.style = style; return this; }
    public class_5250 method_27694(UnaryOperator<class_2583> updater) { return method_10862(updater.apply(style)); }
    public class_5250 method_27692(class_124 formatting) { return method_10862(style.method_27707(formatting)); }
    public class_5250 method_10852(class_2561 text) { siblings.add(text); return this; }

    @Override public boolean equals(Object o) {
        return o instanceof class_5250 t && Objects.equals(literal, t.literal) && Objects.equals(key, t.key) && Arrays.equals(args, t.args)
            && style.equals(t.style) && siblings.equals(t.siblings);
    }
    @Override public int hashCode() { return Objects.hash(literal, key, Arrays.hashCode(args), style, siblings); }
    @Override public String toString() { return getString(); }
}
