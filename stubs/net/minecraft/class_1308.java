// Stand-in for Minecraft's Mob.
package net.minecraft;

public class class_1308 extends class_1309 {
	public class_1308(class_1937 level) { super(level); }

	// A mob that spawns alone starts a group of its own.
	public class_1315 finalizeSpawn(class_5425 level, class_1266 difficulty, class_3730 spawnType, class_1315 groupData) { return groupData != null ? groupData : new class_1315() {}; }
}
