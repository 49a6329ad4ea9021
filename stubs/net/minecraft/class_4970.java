// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft;

public abstract class class_4970 {
	final float hardness;

	protected class_4970(float hardness) { this.hardness = hardness; }

	public abstract static class class_4971 {
		private final class_2248 block;

		protected class_4971(class_2248 block) { this.block = block; }
		public class_2248 method_26204() { return block; }

		// Breaking speed follows the block's hardness; a negative hardness never breaks.
		public float getDestroyProgress(class_1657 player, class_1922 level, class_2338 pos) { return block.hardness < 0 ? 0 : 1 / block.hardness / 30; }
		public float method_26165(class_1657 player, class_1922 level, class_2338 pos) { return getDestroyProgress(player, level, pos); }
	}
}
