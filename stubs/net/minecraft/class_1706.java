// Stand-in for Minecraft's AnvilMenu.
package net.minecraft;

public class class_1706 extends class_4861 {
	public class_1706(class_1657 player) { super(player); }

	// With something on the right, the left stack comes out.
	public void createResult() {
		class_1799 left = inputSlots.method_5438(0);
		resultSlots.method_5447(0, inputSlots.method_5438(1).method_7960() ? class_1799.field_8037 : left.method_46651(left.method_7947()));
	}
}
