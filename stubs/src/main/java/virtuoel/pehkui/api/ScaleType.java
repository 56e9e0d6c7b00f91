// Stand-in for Pehkui: ScaleType (per-entity ScaleData held in a weak map).
package virtuoel.pehkui.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1297;

public class ScaleType {
    private final String name;
    private final Map<class_1297, ScaleData> data = new WeakHashMap<>();

    public ScaleType(String name) {
        this.name = name;
    }

    public ScaleData getScaleData(class_1297 entity) {
        return data.computeIfAbsent(entity, e -> new ScaleData(this));
    }

    @Override
    public String toString() {
        return "ScaleType[" + name + "]";
    }
}
