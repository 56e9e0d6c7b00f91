// Stand-in for Minecraft 1.20.1 (intermediary names): Instrument (note block instruments).
package net.minecraft;

public enum class_2766 implements class_3542 {
    field_12648("harp"), field_12653("basedrum"), field_12643("snare"), field_12645("hat"), field_12651("bass");

    private final String name;
    class_2766(String name) { this.name = name; }
    @Override public String method_15434() { return name; }
}
