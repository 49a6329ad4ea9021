package net.zenmenex.historystages.platform.event.entity.living;

import java.util.List;

import net.zenmenex.historystages.platform.bus.ICancellableEvent;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;

/**
 * Cancellable event with a dead entity's drops. getDrops is the poster's own list, so edits to it
 * change what spawns.
 */
public class LivingDropsEvent extends LivingEvent implements ICancellableEvent {
	private final class_1282 source;
	private final List<class_1542> drops;

	public LivingDropsEvent(class_1309 entity, class_1282 source, List<class_1542> drops) {
		super(entity);
		this.source = source;
		this.drops = drops;
	}

	public class_1282 getSource() {
		return this.source;
	}

	public List<class_1542> getDrops() {
		return this.drops;
	}
}
