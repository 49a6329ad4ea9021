// Stand-in for a short game run by the host: its listener stands for the rest of the mod.
package host;

import net.minecraft.*;
import net.zenmenex.historystages.mixin.ItemCombinerMenuAccessor;
import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.bus.SubscribeEvent;
import net.zenmenex.historystages.platform.event.AnvilUpdateEvent;
import net.zenmenex.historystages.platform.event.level.BlockEvent;

public final class Example {
	public static void main(String[] args) {
		EventBus.register(new Object() {
			@SubscribeEvent
			void onAnvil(AnvilUpdateEvent event) {
				System.out.println("mod vetoes an anvil combining " + event.getLeft().method_7947() + " and " + event.getRight().method_7947() + " items");
				event.setCanceled(true);
			}

			@SubscribeEvent
			void onPlace(BlockEvent.EntityPlaceEvent event) {
				System.out.println("mod saw a block placed at " + event.getPos());
			}
		});
		class_3218 level = new class_3218();
		class_3222 player = new class_3222(level);
		class_1706 anvil = new class_1706(player);
		// Neither the stub anvil nor its base implements this accessor, so the cast depends on
		// Mixin adding it at load time.
		ItemCombinerMenuAccessor menu = (ItemCombinerMenuAccessor) anvil;
		menu.historystages$getInputSlots().method_5447(0, new class_1799(new class_1792(1)));
		menu.historystages$getInputSlots().method_5447(1, new class_1799(new class_1792(64), 3));
		anvil.createResult();
		System.out.println("anvil result slot empty: " + menu.historystages$getResultSlots().method_5438(0).method_7960());
		new class_1747(new class_2248(1.5F)).place(new class_1750(level, player, new class_2338(0, 64, 0)));
	}
}
