// Stand-in for Minecraft's WeightedRandomList.
package net.minecraft;

import java.util.List;

/**
 * Tracks no total weight, unlike the game's list.
 */
public final class class_6012<E> {
	private final List<E> items;

	private class_6012(List<E> items) { this.items = items; }
	public static <E> class_6012<E> method_34988(List<? extends E> items) { return new class_6012<>(List.copyOf(items)); }
	public List<E> method_34994() { return items; }
}
