package net.zenmenex.historystages.platform;

import net.minecraft.class_1657;

/**
 * Minimal packet-handling context: who the packet came from ({@link #player()}) and a way to run
 * work for it ({@link #enqueueWork(Runnable)}).
 */
public interface IPayloadContext {
	/** The player that sent the packet. */
	class_1657 player();

	/** Runs the given work for the packet. */
	void enqueueWork(Runnable task);

	/** Builds a context whose work runs immediately on the calling thread. */
	static IPayloadContext of(class_1657 player) {
		return new IPayloadContext() {
			@Override
			public class_1657 player() {
				return player;
			}

			@Override
			public void enqueueWork(Runnable task) {
				// Runs inline. The task has finished before enqueueWork returns, on whichever
				// thread called it.
				task.run();
			}
		};
	}
}
