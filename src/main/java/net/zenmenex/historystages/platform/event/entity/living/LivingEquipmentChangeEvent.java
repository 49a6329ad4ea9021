package net.zenmenex.historystages.platform.event.entity.living;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

/** Fired for each equipment slot whose stack changes, with the old and the new stack. */
public class LivingEquipmentChangeEvent extends LivingEvent {
	private final class_1304 slot;
	private final class_1799 from;
	private final class_1799 to;

	public LivingEquipmentChangeEvent(class_1309 entity, class_1304 slot, class_1799 from, class_1799 to) {
		super(entity);
		this.slot = slot;
		this.from = from;
		this.to = to;
	}

	public class_1304 getSlot() {
		return this.slot;
	}

	public class_1799 getFrom() {
		return this.from;
	}

	public class_1799 getTo() {
		return this.to;
	}
}
