package net.zenmenex.historystages.platform.bus;

/**
 * Handler priority, declared through {@link SubscribeEvent#priority()}.
 */
public enum EventPriority {
	/**
	 * Declared from HIGHEST to LOWEST, so HIGHEST has ordinal 0.
	 */
	HIGHEST,
	HIGH,
	NORMAL,
	LOW,
	LOWEST
}
