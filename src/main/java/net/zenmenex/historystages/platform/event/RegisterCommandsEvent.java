/*
 * Passes the command dispatcher it was built with to bus handlers, which register their commands
 * on it through getDispatcher. The event itself only holds that reference.
 */
package net.zenmenex.historystages.platform.event;

import com.mojang.brigadier.CommandDispatcher;

import net.zenmenex.historystages.platform.bus.Event;
import net.minecraft.class_2168;

/**
 * Hands over the command dispatcher to register commands on.
 */
public class RegisterCommandsEvent extends Event {
	private final CommandDispatcher<class_2168> dispatcher;

	public RegisterCommandsEvent(CommandDispatcher<class_2168> dispatcher) {
		this.dispatcher = dispatcher;
	}

	public CommandDispatcher<class_2168> getDispatcher() {
		return this.dispatcher;
	}
}
