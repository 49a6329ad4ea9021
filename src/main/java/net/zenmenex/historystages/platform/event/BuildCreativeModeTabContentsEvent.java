package net.zenmenex.historystages.platform.event;

import java.util.function.Consumer;

import net.zenmenex.historystages.platform.bus.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_5321;

/**
 * Event for adding entries to a creative tab's contents as they are assembled.
 */
public class BuildCreativeModeTabContentsEvent extends Event {
	private final class_5321<class_1761> tabKey;
	/**
	 * Each accept forwards straight to this consumer in call order. The event keeps no list of its
	 * own.
	 */
	private final Consumer<class_1799> output;

	public BuildCreativeModeTabContentsEvent(class_5321<class_1761> tabKey, Consumer<class_1799> output) {
		this.tabKey = tabKey;
		this.output = output;
	}

	public class_5321<class_1761> getTabKey() {
		return this.tabKey;
	}

	/** Adds a stack to the tab being built. */
	public void accept(class_1799 stack) {
		this.output.accept(stack);
	}

	public void accept(class_1935 item) {
		// Builds a fresh stack from the item before forwarding it.
		this.output.accept(new class_1799(item));
	}
}
