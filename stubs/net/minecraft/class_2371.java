// Stand-in for Minecraft's NonNullList.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Fixed size: clear() puts the default back in every slot.
public class class_2371<E> extends AbstractList<E> {
	private final List<E> items;
	private final E fill;

	private class_2371(int size, E fill) { this.items = new ArrayList<>(Collections.nCopies(size, fill)); this.fill = fill; }
	public static <E> class_2371<E> method_10213(int size, E fill) { return new class_2371<>(size, fill); }
	public E get(int index) { return items.get(index); }
	/**
	 * Accepts null, which the game rejects.
	 */
	public E set(int index, E value) { return items.set(index, value); }
	public int size() { return items.size(); }
	public void clear() { Collections.fill(items, fill); }
}
