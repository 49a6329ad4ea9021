// Stand-in for Minecraft's Commands.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

/**
 * Unlike Minecraft's Commands, this stub puts no vanilla commands on the dispatcher.
 */
public class class_2170 {
	private final CommandDispatcher<class_2168> field_9832 = new CommandDispatcher<>();

	public CommandDispatcher<class_2168> method_9235() { return field_9832; }
}
