package net.zenmenex.historystages.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * Makes the {@link DeferredHolder}s for one registry under the mod's namespace, and binds them all
 * to it in one call.
 */
public final class DeferredRegister<T> {
	private final class_2378<T> registry;
	private final String namespace;
	private final List<DeferredHolder<T, ?>> holders = new ArrayList<>();

	private DeferredRegister(class_2378<T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(class_2378<T> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	public <R extends T> DeferredHolder<T, R> register(String name, Supplier<R> factory) {
		DeferredHolder<T, R> holder = new DeferredHolder<>(class_2960.method_60655(this.namespace, name), factory);
		this.holders.add(holder);
		return holder;
	}

	/** Registers every holder's object into the registry; holders already bound keep theirs. */
	public void bind() {
		this.holders.forEach(holder -> holder.bind(this.registry));
	}
}
