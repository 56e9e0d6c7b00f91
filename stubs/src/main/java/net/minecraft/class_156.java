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
    public static long method_658() { return System.nanoTime() / 1_000_000L; }
    public static long method_648() { return System.nanoTime(); }
    public static long method_659() { return System.currentTimeMillis(); }
    public static <T> T method_654(T object, Consumer<? super T> initializer) { initializer.accept(object); return object; }
    public static <T> T method_656(Supplier<T> factory) { return factory.get(); }
}
