// Stand-in for Minecraft's ContainerHelper.
package net.minecraft;

import java.util.List;

public final class class_1262 {
	public static class_1799 method_5428(List<class_1799> stacks, int slot) { return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037; }
}
