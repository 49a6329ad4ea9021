/*
 * Carries a mob's spawn context to listeners: level, the position as three doubles and the spawn
 * type, all fixed at construction, with spawnCancelled as the only state besides the inherited
 * cancel flag.
 */
package net.zenmenex.historystages.platform.event.entity.living;

import net.zenmenex.historystages.platform.bus.ICancellableEvent;
import net.minecraft.class_1308;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

/**
 * Cancellable event before a mob finishes spawning. Canceling skips finalizeSpawn; a cancelled
 * spawn also removes the mob.
 */
public class FinalizeSpawnEvent extends LivingEvent implements ICancellableEvent {
	private final class_5425 level;
	private final double x;
	private final double y;
	private final double z;
	private final class_3730 spawnType;
	/**
	 * Starts false and is separate from isCanceled, so a listener can set either flag or both.
	 */
	private boolean spawnCancelled;

	public FinalizeSpawnEvent(class_1308 mob, class_5425 level, double x, double y, double z, class_3730 spawnType) {
		super(mob);
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		this.spawnType = spawnType;
	}

	@Override
	public class_1308 getEntity() {
		// The cast cannot fail, since the constructor accepts only a class_1308.
		return (class_1308) super.getEntity();
	}

	public class_5425 getLevel() {
		return this.level;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}

	public class_3730 getSpawnType() {
		return this.spawnType;
	}

	public boolean isSpawnCancelled() {
		return this.spawnCancelled;
	}

	public void setSpawnCancelled(boolean spawnCancelled) {
		this.spawnCancelled = spawnCancelled;
	}
}
