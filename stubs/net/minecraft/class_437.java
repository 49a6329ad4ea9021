// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	private final List<class_364> children = new ArrayList<>();
	protected int field_22789;
	protected int field_22790;

	public final void init(class_310 minecraft, int width, int height) { field_22789 = width; field_22790 = height; children.clear(); init(); }
	protected void init() {}
	public List<class_364> method_25396() { return children; }
	public void renderWithTooltip(class_332 graphics, int mouseX, int mouseY, float partialTick) { method_25394(graphics, mouseX, mouseY, partialTick); }
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) { renderBackground(graphics, mouseX, mouseY, partialTick); }
	/**
	 * A single fill stands in for the game's background drawing.
	 */
	public void renderBackground(class_332 graphics, int mouseX, int mouseY, float partialTick) { graphics.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }
	public boolean mouseClicked(double mouseX, double mouseY, int button) { return children.stream().anyMatch(child -> child.method_25402(mouseX, mouseY, button)); }
}
