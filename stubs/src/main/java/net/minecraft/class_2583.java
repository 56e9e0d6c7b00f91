// Stand-in for Minecraft 1.20.1 (intermediary names): Style (immutable; null = inherit from the parent).
package net.minecraft;

import java.util.Objects;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null, null, null, null);
    /**
     * Only color and the five format flags are kept. Minecraft's style also carries click and
     * hover events, insertion text and a font.
     */
    private final class_5251 color;
    private final Boolean bold, italic, underlined, strikethrough, obfuscated;

    private class_2583(class_5251 color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated) {
        this.color = color; this.bold = bold; this.italic = italic; this.underlined = underlined; this.strikethrough = strikethrough; this.obfuscated = obfuscated;
    }

    public class_5251 method_10973() { return color; }

    public class_2583 method_27703(class_5251 c) { return new class_2583(c, bold, italic, underlined, strikethrough, obfuscated); }
    public class_2583 method_10977(class_124 f) { return method_27703(f == null ? null : class_5251.method_27718(f)); }
    public class_2583 method_36139(int rgb) { return method_27703(class_5251.method_27717(rgb)); }
    public class_2583 method_10982(Boolean b) { return new class_2583(color, b, italic, underlined, strikethrough, obfuscated); }
    public class_2583 method_10978(Boolean b) { return new class_2583(color, bold, b, underlined, strikethrough, obfuscated); }
    public class_2583 method_30938(Boolean b) { return new class_2583(color, bold, italic, b, strikethrough, obfuscated); }
    public class_2583 method_36140(Boolean b) { return new class_2583(color, bold, italic, underlined, b, obfuscated); }
    public class_2583 method_36141(Boolean b) { return new class_2583(color, bold, italic, underlined, strikethrough, b); }

    public class_2583 method_27707(class_124 f) {
        return switch (f) {
            case field_1051 -> method_36141(true);
            case field_1067 -> method_10982(true);
            case field_1055 -> method_36140(true);
            case field_1073 -> method_30938(true);
            case field_1056 -> method_10978(true);
            case field_1070 -> field_24360;
            default -> method_10977(f);
        };
    }

    public class_2583 method_27702(class_2583 parent) {
        if (this == field_24360) return parent;
        if (parent == field_24360) return this;
        return new class_2583(color != null ? color : parent.color, bold != null ? bold : parent.bold, italic != null ? italic : parent.italic,
            underlined != null ? underlined : parent.underlined, strikethrough != null ? strikethrough : parent.strikethrough, obfuscated != null ? obfuscated : parent.obfuscated);
    }

    /**
     * Here a flag left null and a flag set to false count as different. Minecraft compares each
     * flag as true or not true, so a style with bold set to false equals the empty style there.
     */
    @Override public boolean equals(Object o) {
        return o instanceof class_2583 s && Objects.equals(color, s.color) && Objects.equals(bold, s.bold) && Objects.equals(italic, s.italic)
            && Objects.equals(underlined, s.underlined) && Objects.equals(strikethrough, s.strikethrough) && Objects.equals(obfuscated, s.obfuscated);
    }
    @Override public int hashCode() { return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated); }
    @Override public String toString() {
        return "Style{color=" + color + ", bold=" + bold + ", italic=" + italic + ", underlined=" + underlined + ", strikethrough=" + strikethrough + ", obfuscated=" + obfuscated + "}";
    }
}
