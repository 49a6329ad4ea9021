package net.zenmenex.historystages.platform.bus;

/**
 * An event that a listener can cancel; the flag lives in {@link Event}.
 */
public interface ICancellableEvent {
	default boolean isCanceled() {
		return ((Event) this).isCanceledInternal();
	}

	default void setCanceled(boolean canceled) {
		((Event) this).setCanceledInternal(canceled);
	}
}
