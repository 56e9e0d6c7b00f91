// Stand-in for Minecraft 1.20.1 (intermediary names): Camera.
package net.minecraft;

public class class_4184 {
}
