/*
 * Base for per-player advancement events, holding the player and the class_8779 given at
 * construction; the nested AdvancementEarnEvent adds no data and only fixes the type that
 * listeners subscribe to.
 */
package net.zenmenex.historystages.platform.event.entity.player;

import net.zenmenex.historystages.platform.bus.Event;
import net.minecraft.class_1657;
import net.minecraft.class_8779;

/** Advancement events for one player. */
public abstract class AdvancementEvent extends Event {
	private final class_1657 player;
	private final class_8779 advancement;

	protected AdvancementEvent(class_1657 player, class_8779 advancement) {
		this.player = player;
		this.advancement = advancement;
	}

	public class_1657 getEntity() {
		return this.player;
	}

	public class_8779 getAdvancement() {
		return this.advancement;
	}

	/** Fired when a player has newly earned an advancement. */
	public static class AdvancementEarnEvent extends AdvancementEvent {
		/**
		 * In the test a second award of the same advancement posts no second event of this type.
		 */
		public AdvancementEarnEvent(class_1657 player, class_8779 advancement) {
			super(player, advancement);
		}
	}
}
