// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;
	private NonNullList(int size) { items = new Object[size]; }
	public static <E> NonNullList<E> m_122780_(int size, E fill) { NonNullList<E> list = new NonNullList<>(size); Arrays.fill(list.items, fill); return list; }
	@SuppressWarnings("unchecked")
	public E get(int index) { return (E) items[index]; }
	/**
	 * Accepts null, unlike Minecraft, which rejects it.
	 */
	public E set(int index, E value) { E old = get(index); items[index] = value; return old; }
	public int size() { return items.length; }
}
