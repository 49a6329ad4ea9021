// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.Optional;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;

	public class_1799(class_1935 item) { this(item, 1); }
	public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
	/**
	 * Gives null for the empty stack, whereas the game gives air.
	 */
	public class_1792 method_7909() { return item; }
	public boolean method_7960() { return item == null || count <= 0; }
	public int method_7947() { return method_7960() ? 0 : count; }
	public int method_7914() { return item.method_7882(); }
	public void method_7933(int amount) { count += amount; }
	public class_1799 method_46651(int count) { return method_7960() ? field_8037 : new class_1799(item, count); }
	public class_1799 method_7971(int amount) { class_1799 split = method_46651(Math.min(amount, count)); count -= split.method_7947(); return split; }
	public static boolean method_31577(class_1799 a, class_1799 b) { return a.item == b.item; }

	// Saved by the item's id in the item registry.
	public class_2487 method_57376(class_7225.class_7874 registries, class_2487 tag) {
		// Only the id and count are written; the game also saves the stack's components.
		tag.method_10582("id", class_7923.field_41178.method_10221(item).toString());
		tag.method_10569("count", count);
		return tag;
	}

	public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2487 tag) {
		return Optional.ofNullable(class_7923.field_41178.method_10223(class_2960.method_60654(tag.method_10558("id")))).map(item -> new class_1799(item, tag.method_10550("count")));
	}
}
