// Stand-in for Minecraft's Biome.
package net.minecraft;

public class class_1959 {
	private final class_5483 spawns;

	public class_1959(class_5483 spawns) { this.spawns = spawns; }
	public class_5483 method_30966() { return spawns; }
}
