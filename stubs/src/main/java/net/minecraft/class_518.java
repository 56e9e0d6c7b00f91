// Stand-in for Minecraft 1.20.1 (intermediary names): RecipeBookProvider.
package net.minecraft;

public interface class_518 {
}
