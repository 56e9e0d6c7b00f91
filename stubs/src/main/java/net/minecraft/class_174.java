// Stand-in for Minecraft 1.20.1 (intermediary names): Criteria (only the criterion the host fires).
package net.minecraft;

public class class_174 {
    public static final class_2066 field_1195 = new class_2066();
}
