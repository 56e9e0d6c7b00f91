// Stand-in for Minecraft 1.20.1 (intermediary names): ItemGroup (display name, icon, entries list).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 field_26391;
    private final Supplier<class_1799> field_40858;
    private final class_7914 field_40859;
    public final List<class_1799> entries = new ArrayList<>();

    class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.field_26391 = displayName; this.field_40858 = iconSupplier; this.field_40859 = entryCollector;
    }


    public interface class_7704 {
        void method_45420(class_1799 stack);

    }

    public interface class_7914 {
        void accept(class_7704 entries);
    }

    public static class class_7913 {
        private class_2561 field_41050 = class_2561.method_43473();
        private Supplier<class_1799> field_41051 = () -> class_1799.field_8037;
        /**
         * No setter for this exists, so every group collects nothing, where the game's builder
         * sets it through an entries method.
         */
        private class_7914 field_41052 = entries -> {};

        public class_7913() {}

        public class_7913 method_47321(class_2561 displayName) { this.field_41050 = displayName; return this; }
        public class_7913 method_47320(Supplier<class_1799> iconSupplier) { this.field_41051 = iconSupplier; return this; }
        public class_1761 method_47324() { return new class_1761(field_41050, field_41051, field_41052); }
    }
}
