// Stand-in for Minecraft 1.20.1 (intermediary names): ExplosionBehavior.
package net.minecraft;

public class class_5362 {
}
