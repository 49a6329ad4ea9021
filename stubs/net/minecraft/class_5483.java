// Stand-in for Minecraft's MobSpawnSettings.
package net.minecraft;

import java.util.List;
import java.util.Map;

/**
 * Spawn entries here are empty classes, unlike the game's.
 */
public class class_5483 {
	private final Map<class_1311, class_6012<class_1964>> spawns;

	public class_5483(Map<class_1311, class_6012<class_1964>> spawns) { this.spawns = spawns; }
	public class_6012<class_1964> method_31004(class_1311 category) { return spawns.getOrDefault(category, class_6012.method_34988(List.of())); }

	public static class class_1964 {}
}
