package net.zenmenex.historystages.platform;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1542;

/**
 * Collects the item drops spawned while a dying entity is being captured, between {@link #begin}
 * and {@link #end}.
 */
public final class DeathDropCapture {
	/**
	 * Non-null exactly between begin and end; isActive checks only this field.
	 */
	private static class_1309 capturing;
	private static List<class_1542> captured;

	private DeathDropCapture() {}

	/** Marks that drops from {@code mob} should be captured. */
	public static void begin(class_1309 mob) {
		capturing = mob;
		captured = new ArrayList<>();
	}

	public static boolean isActive() {
		return capturing != null;
	}

	public static void capture(class_1542 drop) {
		captured.add(drop);
	}

	/** Ends capturing and returns what was captured. */
	public static List<class_1542> end() {
		// Returns an empty immutable list if begin was never called, so callers never get null.
		List<class_1542> drops = captured == null ? List.of() : captured;
		capturing = null;
		captured = null;
		return drops;
	}
}
