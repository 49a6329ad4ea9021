/*
 * Base for block events, keeping the level, position and state given at construction; the nested
 * EntityPlaceEvent adds the entity that placed the block.
 */
package net.zenmenex.historystages.platform.event.level;

import net.zenmenex.historystages.platform.bus.Event;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/** Events about one block in a level. */
public abstract class BlockEvent extends Event {
	private final class_1937 level;
	private final class_2338 pos;
	private final class_2680 state;

	protected BlockEvent(class_1937 level, class_2338 pos, class_2680 state) {
		this.level = level;
		this.pos = pos;
		this.state = state;
	}

	public class_1937 getLevel() {
		return this.level;
	}

	public class_2338 getPos() {
		return this.pos;
	}

	public class_2680 getState() {
		return this.state;
	}

	/** Fired after an entity has placed a block; getState is the placed state. */
	public static class EntityPlaceEvent extends BlockEvent {
		private final class_1297 entity;

		public EntityPlaceEvent(class_1937 level, class_2338 pos, class_2680 state, class_1297 entity) {
			super(level, pos, state);
			// The constructor does not check for null; in the test both a failed placement and one
			// with no player post nothing.
			this.entity = entity;
		}

		public class_1297 getEntity() {
			return this.entity;
		}
	}
}
