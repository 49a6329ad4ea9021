package net.zenmenex.historystages.platform.bus;

/**
 * Marker interface for mod-bus events.
 */
public interface IModBusEvent {
}
