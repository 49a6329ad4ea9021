/*
 * Holds the two anvil input stacks and the player, all fixed at construction, for handlers on the
 * mod's event bus. Implementing ICancellableEvent marks it as an event that handlers may cancel.
 */
package net.zenmenex.historystages.platform.event;

import net.zenmenex.historystages.platform.bus.Event;
import net.zenmenex.historystages.platform.bus.ICancellableEvent;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/** Cancellable event for an anvil update, carrying both input stacks and the player. */
public class AnvilUpdateEvent extends Event implements ICancellableEvent {
	private final class_1799 left;
	private final class_1799 right;
	private final class_1657 player;

	public AnvilUpdateEvent(class_1799 left, class_1799 right, class_1657 player) {
		this.left = left;
		this.right = right;
		this.player = player;
	}

	public class_1799 getLeft() {
		return this.left;
	}

	public class_1799 getRight() {
		return this.right;
	}

	public class_1657 getPlayer() {
		return this.player;
	}
}
