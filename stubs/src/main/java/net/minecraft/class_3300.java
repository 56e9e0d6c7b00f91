// Stand-in for Minecraft 1.20.1 (intermediary names): ResourceManager.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Declares only one lookup; Minecraft's interface has more.
 */
public interface class_3300 {
    Map<class_2960, List<class_3298>> method_41265(String startingPath, Predicate<class_2960> pathFilter);

}
