package net.zenmenex.historystages.platform.event.client;

import net.zenmenex.historystages.platform.bus.Event;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

/** GUI rendering events. */
@Environment(EnvType.CLIENT)
public abstract class RenderGuiEvent extends Event {
	/**
	 * Final and passed straight through, so every handler of one Post event shares these graphics.
	 */
	private final class_332 graphics;

	protected RenderGuiEvent(class_332 graphics) {
		this.graphics = graphics;
	}

	public class_332 getGuiGraphics() {
		return this.graphics;
	}

	/** Fired after the GUI has been drawn for a frame. */
	public static class Post extends RenderGuiEvent {
		public Post(class_332 graphics) {
			super(graphics);
		}
	}
}
