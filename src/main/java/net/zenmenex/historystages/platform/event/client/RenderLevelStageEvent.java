package net.zenmenex.historystages.platform.event.client;

import net.zenmenex.historystages.platform.bus.Event;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_4587;

/**
 * Level rendering event that exposes a {@link Stage} rather than one event class per stage.
 */
@Environment(EnvType.CLIENT)
public class RenderLevelStageEvent extends Event {
	/** The render stage the event is fired for. */
	public enum Stage {
		/**
		 * The only stage defined. Handlers should still check getStage before drawing.
		 */
		AFTER_TRANSLUCENT_BLOCKS
	}

	/**
	 * The stage is stored instead of encoded in the class, so one handler type receives every
	 * stage.
	 */
	private final Stage stage;
	private final class_4587 poseStack;
	private final class_4184 camera;

	public RenderLevelStageEvent(Stage stage, class_4587 poseStack, class_4184 camera) {
		this.stage = stage;
		this.poseStack = poseStack;
		this.camera = camera;
	}

	public Stage getStage() {
		return this.stage;
	}

	public class_4587 getPoseStack() {
		return this.poseStack;
	}

	public class_4184 getCamera() {
		return this.camera;
	}
}
