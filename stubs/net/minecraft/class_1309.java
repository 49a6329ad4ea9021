// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

	public class_1309(class_1937 level) { super(level); }
	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
	/**
	 * Stores the changes as equipment, whereas the game only broadcasts them.
	 */
	public void handleEquipmentChanges(Map<class_1304, class_1799> changes) { equipment.putAll(changes); }

	// The loot is what the entity wears.
	public void dropAllDeathLoot(class_3218 level, class_1282 source) { equipment.values().forEach(this::spawnAtLocation); }
}
