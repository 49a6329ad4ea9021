package net.zenmenex.historystages.platform.bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mod's event bus: listeners register their {@link SubscribeEvent} methods, and {@link #post}
 * hands an event to each method whose one parameter fits it.
 */
public final class EventBus {
	private record Handler(Object listener, Method method, Class<?> type, EventPriority priority) {
	}

	/** Kept sorted by priority; the sort is stable, so equal priorities stay in registration order. */
	private static final List<Handler> HANDLERS = new CopyOnWriteArrayList<>();

	private EventBus() {}

	public static void register(Object listener) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe != null && method.getParameterCount() == 1) {
				method.setAccessible(true);
				HANDLERS.add(new Handler(listener, method, method.getParameterTypes()[0], subscribe.priority()));
			}
		}
		HANDLERS.sort(Comparator.comparing(Handler::priority));
	}

	/** Returns the event, so the poster can read what the listeners changed. */
	public static <E extends Event> E post(E event) {
		for (Handler handler : HANDLERS) {
			if (!handler.type().isInstance(event)) {
				continue;
			}
			try {
				handler.method().invoke(handler.listener(), event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			// Once canceled, later listeners do not get the event.
			if (event instanceof ICancellableEvent cancellable && cancellable.isCanceled()) {
				break;
			}
		}
		return event;
	}
}
