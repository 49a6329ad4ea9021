package net.zenmenex.historystages.platform.event.level;

import java.util.List;

import net.zenmenex.historystages.platform.bus.Event;
import net.minecraft.class_1311;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_5483;

/** Events about a level. */
public abstract class LevelEvent extends Event {
	private final class_3218 level;

	protected LevelEvent(class_3218 level) {
		this.level = level;
	}

	public class_3218 getLevel() {
		return this.level;
	}

	/**
	 * Fired when the mobs that may spawn at a position are chosen. getSpawnerDataList is the list
	 * passed in, so a listener edits it in place.
	 */
	public static class PotentialSpawns extends LevelEvent {
		private final class_1311 category;
		private final class_2338 pos;
		private final List<class_5483.class_1964> spawns;

		public PotentialSpawns(class_3218 level, class_1311 category, class_2338 pos, List<class_5483.class_1964> spawns) {
			super(level);
			this.category = category;
			this.pos = pos;
			this.spawns = spawns;
		}

		public class_1311 getMobCategory() {
			return this.category;
		}

		public class_2338 getPos() {
			return this.pos;
		}

		public List<class_5483.class_1964> getSpawnerDataList() {
			return this.spawns;
		}
	}
}
