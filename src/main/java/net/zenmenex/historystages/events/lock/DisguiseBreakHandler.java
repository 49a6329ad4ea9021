package net.zenmenex.historystages.events.lock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import net.minecraft.class_1657;
import net.minecraft.class_2248;
import net.minecraft.class_2680;

/**
 * Which blocks are disguised, as what, and for which players, so that a locked block breaks like
 * the block it is shown as.
 */
public final class DisguiseBreakHandler {
	private record Disguise(class_2680 shownAs, Predicate<class_1657> lockedFor) {
	}

	private static final Map<class_2248, Disguise> DISGUISES = new ConcurrentHashMap<>();

	private DisguiseBreakHandler() {}

	/** Shows {@code block} as {@code shownAs} to the players it is still locked for. */
	public static void disguise(class_2248 block, class_2680 shownAs, Predicate<class_1657> lockedFor) {
		DISGUISES.put(block, new Disguise(shownAs, lockedFor));
	}

	/** The state {@code state} breaks as for {@code player}, or null when it is not disguised for them. */
	public static class_2680 breaksAs(class_1657 player, class_2680 state) {
		Disguise disguise = DISGUISES.get(state.method_26204());
		return disguise != null && disguise.lockedFor().test(player) ? disguise.shownAs() : null;
	}
}
