package net.zenmenex.historystages.platform.event.client;

import net.zenmenex.historystages.platform.bus.Event;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_746;

/** Client-side events about the local player's connection. */
@Environment(EnvType.CLIENT)
public abstract class ClientPlayerNetworkEvent extends Event {
	/**
	 * Set once at construction and returned unchanged by getPlayer for every subclass.
	 */
	private final class_746 player;

	protected ClientPlayerNetworkEvent(class_746 player) {
		this.player = player;
	}

	public class_746 getPlayer() {
		return this.player;
	}

	/** Fired when the local player logs out. */
	public static class LoggingOut extends ClientPlayerNetworkEvent {
		/**
		 * Adds no state. The subclass itself identifies the kind of event.
		 */
		public LoggingOut(class_746 player) {
			super(player);
		}
	}
}
