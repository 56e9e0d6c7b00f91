// Stand-in for Minecraft 1.20.1 (intermediary names): ResourceManager.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;

public interface class_3300 {
    Map<class_2960, List<class_3298>> method_41265(String startingPath, Predicate<class_2960> pathFilter);

    default Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> pathFilter) {
        Map<class_2960, class_3298> map = new TreeMap<>();
        method_41265(startingPath, pathFilter).forEach((id, list) -> { if (!list.isEmpty()) map.put(id, list.get(list.size() - 1)); });
        return map;
    }

    default Optional<class_3298> method_14486(class_2960 id) {
        int slash = id.method_12832().lastIndexOf('/');
        String folder = slash < 0 ? "" : id.method_12832().substring(0, slash);
        return Optional.ofNullable(method_14488(folder, id::equals).get(id));
    }
}
