/*
 * Client-only event that gives bus handlers the recipe manager it was built with, unchanged, so
 * they can read the updated recipes. It does not implement ICancellableEvent.
 */
package net.zenmenex.historystages.platform.event.client;

import net.zenmenex.historystages.platform.bus.Event;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1863;

/** Client-side event carrying the updated recipe manager. */
@Environment(EnvType.CLIENT)
public class RecipesUpdatedEvent extends Event {
	private final class_1863 recipeManager;

	public RecipesUpdatedEvent(class_1863 recipeManager) {
		this.recipeManager = recipeManager;
	}

	public class_1863 getRecipeManager() {
		return this.recipeManager;
	}
}
