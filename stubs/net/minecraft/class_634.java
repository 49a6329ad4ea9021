// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft;

public class class_634 {
	private final class_1863 field_3688 = new class_1863();

	public class_1863 method_2877() { return field_3688; }
	/**
	 * Ignores the packet, unlike the game.
	 */
	public void handleUpdateRecipes(class_2788 packet) {}
}
