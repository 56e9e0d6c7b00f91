// Stand-in for Minecraft 1.20.1 (intermediary names): NbtList (elements of one type).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> list = new ArrayList<>();
    private byte type;

    public class_2499() {}

    @Override public class_2520 get(int i) { return list.get(i); }
    @Override public int size() { return list.size(); }
    @Override public class_2520 set(int i, class_2520 e) { check(e); return list.set(i, e); }
    @Override public void add(int i, class_2520 e) { check(e); list.add(i, e); }
    @Override public class_2520 remove(int i) { class_2520 e = list.remove(i); if (list.isEmpty()) type = 0; return e; }

    private void check(class_2520 e) {
        // An element of type 0 is accepted here while the list has no type yet, but Minecraft's
        // NbtList refuses it with this exception.
        if (type != 0 && e.method_10711() != type) throw new UnsupportedOperationException("Trying to add tag of type " + e.method_10711() + " to list of " + type);
        type = e.method_10711();
    }

    public int method_10601() { return type; }
    public class_2487 method_10602(int i) { return i >= 0 && i < size() && get(i) instanceof class_2487 c ? c : new class_2487(); }

    @Override public byte method_10711() { return 9; }
    @Override public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 e : list) copy.add(e.method_10707());
        return copy;
    }
    @Override public String method_10714() { return list.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]")); }
    @Override public String toString() { return method_10714(); }
}
