package net.zenmenex.historystages.client.editor;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

/** The editor's screen types, which draw their own background instead of the vanilla one. */
@Environment(EnvType.CLIENT)
public final class EditorBlurController {
	private static final Set<Class<? extends class_437>> MANAGED = new CopyOnWriteArraySet<>();

	private EditorBlurController() {}

	public static void manage(Class<? extends class_437> screenType) {
		MANAGED.add(screenType);
	}

	/** Null, as when no screen is open, is no managed screen. */
	public static boolean isManagedScreen(class_437 screen) {
		return MANAGED.stream().anyMatch(type -> type.isInstance(screen));
	}
}
