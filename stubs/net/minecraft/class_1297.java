// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	private final class_1937 level;
	private double x, y, z;
	private boolean removed;

	public class_1297(class_1937 level) { this.level = level; }
	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public void method_31472() { removed = true; }
	public boolean method_31481() { return removed; }

	/**
	 * Spawns even an empty stack, which the game skips by returning null.
	 */
	public class_1542 spawnAtLocation(class_1799 stack) {
		class_1542 drop = new class_1542(level, stack);
		level.method_8649(drop);
		return drop;
	}
}
