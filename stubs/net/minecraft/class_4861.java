// Stand-in for Minecraft's ItemCombinerMenu.
package net.minecraft;

public abstract class class_4861 {
	protected final class_1657 player;
	protected final class_1263 inputSlots = new class_1277(2);
	protected final class_1731 resultSlots = new class_1731();

	protected class_4861(class_1657 player) { this.player = player; }
	public abstract void createResult();
}
