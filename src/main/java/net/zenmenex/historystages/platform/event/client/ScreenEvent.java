package net.zenmenex.historystages.platform.event.client;

import java.util.function.Consumer;

import net.zenmenex.historystages.platform.bus.Event;
import net.zenmenex.historystages.platform.bus.ICancellableEvent;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_437;

/**
 * Screen events: {@code Init.Post}, {@code Render.Post} and the cancellable
 * {@code MouseButtonPressed.Pre}.
 */
@Environment(EnvType.CLIENT)
public abstract class ScreenEvent extends Event {
	/**
	 * Every screen event keeps the screen it was fired for. Subclasses only add data.
	 */
	private final class_437 screen;

	protected ScreenEvent(class_437 screen) {
		this.screen = screen;
	}

	public class_437 getScreen() {
		return this.screen;
	}

	/** {@link Init#addListener} passes a widget to the screen's adder. */
	public abstract static class Init extends ScreenEvent {
		/**
		 * Supplied by whoever fires the event. addListener hands widgets to it unchanged, so where
		 * they end up depends entirely on this consumer.
		 */
		private final Consumer<class_364> adder;

		protected Init(class_437 screen, Consumer<class_364> adder) {
			super(screen);
			this.adder = adder;
		}

		public void addListener(class_364 drawable) {
			this.adder.accept(drawable);
		}

		/** Fired once a screen's widgets have been initialised. */
		public static class Post extends Init {
			public Post(class_437 screen, Consumer<class_364> adder) {
				super(screen, adder);
			}
		}
	}

	/**
	 * Carries the graphics to draw with. Being abstract with a protected constructor, only Post
	 * can be created from outside.
	 */
	public abstract static class Render extends ScreenEvent {
		private final class_332 graphics;

		protected Render(class_437 screen, class_332 graphics) {
			super(screen);
			this.graphics = graphics;
		}

		public class_332 getGuiGraphics() {
			return this.graphics;
		}

		/** Fired after the screen has been drawn, so an overlay lands on top. */
		public static class Post extends Render {
			public Post(class_437 screen, class_332 graphics) {
				super(screen, graphics);
			}
		}
	}

	/**
	 * Coordinates are kept as the doubles received and button as the raw int, with no range
	 * checks.
	 */
	public abstract static class MouseButtonPressed extends ScreenEvent {
		private final double mouseX;
		private final double mouseY;
		private final int button;

		protected MouseButtonPressed(class_437 screen, double mouseX, double mouseY, int button) {
			super(screen);
			this.mouseX = mouseX;
			this.mouseY = mouseY;
			this.button = button;
		}

		public double getMouseX() {
			return this.mouseX;
		}

		public double getMouseY() {
			return this.mouseY;
		}

		public int getButton() {
			return this.button;
		}

		/** Cancellable: fired before the screen handles the click. */
		public static class Pre extends MouseButtonPressed implements ICancellableEvent {
			/**
			 * Among these screen events, only this one implements ICancellableEvent. Init.Post and
			 * Render.Post cannot be canceled.
			 */
			public Pre(class_437 screen, double mouseX, double mouseY, int button) {
				super(screen, mouseX, mouseY, button);
			}
		}
	}
}
