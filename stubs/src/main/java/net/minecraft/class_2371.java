// Stand-in for Minecraft 1.20.1 (intermediary names): DefaultedList.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E initialElement;

    protected class_2371(List<E> delegate, E initialElement) { this.delegate = delegate; this.initialElement = initialElement; }

    public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>(), null); }


    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        // A null default value is accepted here, which the game rejects with a null check.
        Object[] a = new Object[size];
        Arrays.fill(a, defaultValue);
        @SuppressWarnings("unchecked") List<E> l = (List<E>) Arrays.asList(a);
        return new class_2371<>(l, defaultValue);
    }

    @SafeVarargs
    public static <E> class_2371<E> method_10212(E defaultValue, E... values) { return new class_2371<>(Arrays.asList(values), defaultValue); }

    @Override public E get(int index) { return delegate.get(index); }
    @Override public E set(int index, E element) { if (element == null) throw new NullPointerException(); return delegate.set(index, element); }
    @Override public void add(int index, E element) { if (element == null) throw new NullPointerException(); delegate.add(index, element); }
    @Override public E remove(int index) { return delegate.remove(index); }
    @Override public int size() { return delegate.size(); }

    @Override
    public void clear() {
        if (initialElement == null) super.clear();
        else for (int i = 0; i < size(); i++) set(i, initialElement);
    }
}
