package net.zenmenex.historystages.platform.event.entity.living;

import net.zenmenex.historystages.platform.bus.Event;
import net.minecraft.class_1309;

/** Base of the events about one living entity. */
public abstract class LivingEvent extends Event {
	private final class_1309 entity;

	protected LivingEvent(class_1309 entity) {
		this.entity = entity;
	}

	public class_1309 getEntity() {
		return this.entity;
	}
}
