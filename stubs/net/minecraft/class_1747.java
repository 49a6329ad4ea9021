// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block) { super(64); this.block = block; }

	// Places the block where nothing stands yet.
	public class_1269 place(class_1750 context) {
		if (context.method_8045().method_8320(context.method_8037()) != null) return class_1269.field_5814;
		context.method_8045().method_8652(context.method_8037(), block.method_9564(), 3);
		return class_1269.field_5812;
	}
}
