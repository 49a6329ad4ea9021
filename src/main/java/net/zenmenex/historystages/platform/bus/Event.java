package net.zenmenex.historystages.platform.bus;

/**
 * Minimal base type for events dispatched by the mod's event bus.
 */
public abstract class Event {
	/**
	 * Defaults to false, so a new event starts not canceled.
	 */
	private boolean canceled;

	/** Package-private: only the event bus reads and resets this. */
	boolean isCanceledInternal() {
		return canceled;
	}

	void setCanceledInternal(boolean canceled) {
		this.canceled = canceled;
	}
}
