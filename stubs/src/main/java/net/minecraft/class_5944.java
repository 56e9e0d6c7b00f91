// Stand-in for Minecraft 1.20.1 (intermediary names): ShaderProgram (a named handle, nothing compiled).
package net.minecraft;

public class class_5944 {
    public final String name;

    public class_5944(String name) { this.name = name; }

    @Override public String toString() { return "ShaderProgram[" + name + "]"; }
}
