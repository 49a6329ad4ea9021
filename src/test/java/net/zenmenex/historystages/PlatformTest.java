/*
 * Checks the platform layer in four scenarios: event bus dispatch order, type matching and
 * cancellation; SimpleItemHandler stacking, extraction and save/load; DeferredRegister binding
 * into the item registry; and the payload context. Each test asserts only on returned values and
 * registry lookups.
 */
package net.zenmenex.historystages;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.*;
import net.zenmenex.historystages.platform.*;
import net.zenmenex.historystages.platform.bus.*;
import org.junit.jupiter.api.Test;

class PlatformTest {
	static class Ping extends Event implements ICancellableEvent {
		final boolean cancel;

		Ping(boolean cancel) {
			this.cancel = cancel;
		}
	}

	static class Pong extends Event {
	}

	@Test
	void busDeliversByPriorityAndTypeAndStopsAtCancel() {
		List<String> calls = new ArrayList<>();
		EventBus.register(new Object() {
			@SubscribeEvent(priority = EventPriority.LOWEST)
			void lowest(Ping ping) { calls.add("lowest"); }

			@SubscribeEvent
			void first(Ping ping) { calls.add("first"); }

			@SubscribeEvent
			void pong(Pong pong) { calls.add("pong"); }
		});
		EventBus.register(new Object() {
			@SubscribeEvent
			void second(Ping ping) { calls.add("second"); ping.setCanceled(ping.cancel); }

			@SubscribeEvent(priority = EventPriority.HIGHEST)
			void any(Event event) { if (event instanceof Ping) calls.add("highest"); }
		});
		assertFalse(EventBus.post(new Ping(false)).isCanceled());
		assertTrue(EventBus.post(new Ping(true)).isCanceled());
		// Ping(false) runs the HIGHEST listener, "first" and "second" at the default priority,
		// then LOWEST. Ping(true) is cancelled in "second", so "lowest" is skipped. "pong" never
		// appears because no Pong is posted.
		assertEquals(List.of("highest", "first", "second", "lowest", "highest", "first", "second"), calls);
	}

	@Test
	void itemHandlerStacksExtractsAndSavesUnderItems() {
		class_1792 apple = class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("apple"), new class_1792(16));
		class_1792 stick = class_2378.method_10230(class_7923.field_41178, class_2960.method_60654("stick"), new class_1792(64));
		SimpleItemHandler handler = new SimpleItemHandler(3);
		// Apples stack to 16, so a simulated insert of 20 into the empty slot returns 4 and leaves
		// the slot untouched.
		assertEquals(4, handler.insertItem(0, new class_1799(apple, 20), true).method_7947());
		assertTrue(handler.getStackInSlot(0).method_7960());
		assertTrue(handler.insertItem(0, new class_1799(apple, 10), false).method_7960());
		// The slot already holds 10, so 6 of these 20 fit and 14 come back.
		assertEquals(14, handler.insertItem(0, new class_1799(apple, 20), false).method_7947());
		// Sticks do not merge with the apples in the slot, so all 5 return.
		assertEquals(5, handler.insertItem(0, new class_1799(stick, 5), false).method_7947());

		assertEquals(16, handler.extractItem(0, 99, true).method_7947());
		assertEquals(16, handler.getStackInSlot(0).method_7947());
		assertEquals(6, handler.method_5434(0, 6).method_7947());
		assertEquals(10, handler.extractItem(0, 99, false).method_7947());
		// An emptied slot holds the shared empty constant, not a zero-count copy.
		assertSame(class_1799.field_8037, handler.getStackInSlot(0));

		handler.method_5447(2, new class_1799(stick, 7));
		class_2487 saved = handler.serializeNBT(null);
		SimpleItemHandler loaded = new SimpleItemHandler(3);
		loaded.setStackInSlot(0, new class_1799(apple, 1));
		// Loading overwrites every slot, so the apple in slot 0 is dropped because the saved slot
		// 0 was empty.
		loaded.deserializeNBT(null, saved);
		assertTrue(loaded.getStackInSlot(0).method_7960());
		assertSame(stick, loaded.method_5438(2).method_7909());
		assertEquals(7, loaded.method_5441(2).method_7947());
		assertTrue(loaded.method_5442());
	}

	@Test
	void deferredHolderIsRegisteredOnceWhenBound() {
		AtomicInteger made = new AtomicInteger();
		DeferredRegister<class_1792> items = DeferredRegister.create(class_7923.field_41178, "historystages");
		// The supplier's counter value becomes the item's max stack size, so made counts how often
		// the item is built.
		DeferredHolder<class_1792, class_1792> chisel = items.register("chisel", () -> new class_1792(made.incrementAndGet()));
		assertThrows(IllegalStateException.class, chisel::get);
		items.bind();
		// A second bind must not build the item again, as the count of 1 below shows.
		items.bind();
		assertSame(chisel.get(), class_7923.field_41178.method_10223(class_2960.method_60654("historystages:chisel")));
		assertEquals(1, made.get());
	}

	@Test
	void payloadContextHasThePlayerAndRunsWorkInline() {
		class_3222 player = new class_3222(new class_3218());
		IPayloadContext context = IPayloadContext.of(player);
		List<Thread> ran = new ArrayList<>();
		// The work runs on the calling thread before enqueueWork returns, so ran is already
		// filled.
		context.enqueueWork(() -> ran.add(Thread.currentThread()));
		assertSame(player, context.player());
		assertEquals(List.of(Thread.currentThread()), ran);
	}
}
