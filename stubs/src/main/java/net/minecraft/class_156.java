// Stand-in for Minecraft 1.20.1 (intermediary names): Util.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class class_156 {
    private class_156() {}

    public static <T> void method_43028(ObjectArrayList<T> list, class_5819 random) {
        for (int i = list.size(); i > 1; i--) list.set(i - 1, list.set(random.method_43048(i), list.get(i - 1)));
    }
}
