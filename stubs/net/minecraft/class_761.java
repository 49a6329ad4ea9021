// Stand-in for Minecraft's LevelRenderer.
package net.minecraft;

public class class_761 {
	public void renderLevel(class_4587 poseStack, class_4184 camera) { renderSectionLayer(false); renderSectionLayer(true); }
	/**
	 * Draws nothing in this stub.
	 */
	private void renderSectionLayer(boolean translucent) {}
}
