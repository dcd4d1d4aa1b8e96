// Stand-in for Minecraft 1.12.2 NonNullList: a fixed-size list refusing nulls.
package net.minecraft.util;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final E[] items;
    private final E fill;

    @SuppressWarnings("unchecked")
    private NonNullList(int size, E fill) { items = (E[]) new Object[size]; this.fill = fill; Arrays.fill(items, fill); }
    public static <E> NonNullList<E> func_191197_a(int size, E fill) { return new NonNullList<>(size, Objects.requireNonNull(fill)); }
    public E get(int i) { return items[i]; }
    public E set(int i, E e) { E old = items[i]; items[i] = Objects.requireNonNull(e); return old; }
    public int size() { return items.length; }
    public void clear() { Arrays.fill(items, fill); }
}
