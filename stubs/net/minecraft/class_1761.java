// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1761 {
	private final class_5321<class_1761> key;
	private final List<class_1799> displayItems = new ArrayList<>();

	public class_1761(class_5321<class_1761> key) { this.key = key; }
	public class_5321<class_1761> key() { return key; }
	public List<class_1799> method_47313() { return displayItems; }
	/**
	 * Only empties the list, whereas the game refills it.
	 */
	public void buildContents() { displayItems.clear(); }
}
