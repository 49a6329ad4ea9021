package net.zenmenex.historystages.platform;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * A supplier for a registered object that only holds a value once it has been bound to its
 * registry.
 */
public final class DeferredHolder<T, R extends T> implements Supplier<R> {
	private final class_2960 id;
	private final Supplier<R> factory;
	private R value;

	DeferredHolder(class_2960 id, Supplier<R> factory) {
		this.id = id;
		this.factory = factory;
	}

	void bind(class_2378<T> registry) {
		// Only the first bind registers. Later binds keep that value and never call the factory
		// again.
		if (this.value == null) {
			this.value = class_2378.method_10230(registry, this.id, this.factory.get());
		}
	}

	@Override
	public R get() {
		// A null value means bind has not run yet, so an early read fails loudly instead of
		// returning null.
		if (this.value == null) {
			throw new IllegalStateException(this.id + " was read before its registry had been registered");
		}
		return this.value;
	}

	public class_2960 getId() {
		return this.id;
	}

	@Override
	public String toString() {
		return "DeferredHolder[" + this.id + "]";
	}
}
