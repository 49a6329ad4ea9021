// Stand-in for Minecraft's GuiGraphics.
package net.minecraft;

public class class_332 {
	private int fills;

	/**
	 * Counts calls instead of drawing.
	 */
	public void method_25294(int x1, int y1, int x2, int y2, int color) { fills++; }
	public int fills() { return fills; }
}
