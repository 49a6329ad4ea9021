package net.zenmenex.historystages.platform.bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as a handler for its parameter's event type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
	/**
	 * Handlers that omit priority get NORMAL. RUNTIME retention keeps this readable through
	 * reflection.
	 */
	EventPriority priority() default EventPriority.NORMAL;
}
