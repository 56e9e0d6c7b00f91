// Stand-in for Minecraft 1.20.1 (intermediary names): Text (the one implementation is class_5250).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public interface class_2561 extends class_5348, com.mojang.brigadier.Message {
    static class_5250 method_43470(String s) { return new class_5250(s, null, new Object[0]); }
    static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); }
    static class_5250 method_43473() { return method_43470(""); }

    class_2583 method_10866();
    List<class_2561> method_10855();
    class_5250 method_27661();
    class_5250 method_27662();
    String contentString();

    default void visitStyled(BiConsumer<class_2583, String> visitor, class_2583 parent) {
        class_2583 style = method_10866().method_27702(parent);
        visitor.accept(style, contentString());
        for (class_2561 sibling : method_10855()) sibling.visitStyled(visitor, style);
    }

    @Override default String getString() {
        StringBuilder sb = new StringBuilder();
        visitStyled((style, s) -> sb.append(s), class_2583.field_24360);
        return sb.toString();
    }

    default List<class_2561> method_36136(class_2583 style) {
        List<class_2561> list = new ArrayList<>();
        visitStyled((s, text) -> { if (!text.isEmpty()) list.add(method_43470(text).method_10862(s)); }, style);
        return list;
    }

    /**
     * Built here from the styled pieces that method_36136 collects, whereas Minecraft's Text
     * passes itself through the current language's reorder step.
     */
    default class_5481 method_30937() {
        List<class_2561> parts = method_36136(class_2583.field_24360);
        return () -> parts;
    }
}
