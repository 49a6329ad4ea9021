// Stand-in for Minecraft's PlayerAdvancements.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2985 {
	private class_3222 field_13391;
	private final Set<class_8779> earned = new HashSet<>();

	public class_2985(class_3222 player) { this.field_13391 = player; }

	// True only when the advancement is newly earned.
	public boolean award(class_8779 advancement, String criterion) { return earned.add(advancement); }
}
