// Stand-in for Minecraft's Gui.
package net.minecraft;

public class class_329 {
	public void render(class_332 graphics, float partialTick) {}
}
