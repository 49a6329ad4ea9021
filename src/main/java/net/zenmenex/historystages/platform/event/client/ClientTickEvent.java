package net.zenmenex.historystages.platform.event.client;

import net.zenmenex.historystages.platform.bus.Event;

/** Client tick events. */
public abstract class ClientTickEvent extends Event {
	/**
	 * Protected on an abstract class, so only subclasses such as Post are created.
	 */
	protected ClientTickEvent() {
	}

	/** Fired at the end of a client tick. */
	public static class Post extends ClientTickEvent {
	}
}
