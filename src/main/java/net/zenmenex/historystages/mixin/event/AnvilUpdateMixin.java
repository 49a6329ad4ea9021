/*
 * Before the anvil computes its output, posts an AnvilUpdateEvent built from input slots 0 and 1
 * and the player, all read through ItemCombinerMenuAccessor. A cancelled event empties result slot
 * 0 and skips the vanilla result computation.
 */
package net.zenmenex.historystages.mixin.event;

import net.zenmenex.historystages.mixin.ItemCombinerMenuAccessor;
import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.AnvilUpdateEvent;
import net.minecraft.class_1263;
import net.minecraft.class_1706;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilUpdateMixin {
    @Inject(method = "createResult", at = @At("HEAD"), cancellable = true)
    private void historystages$raise(CallbackInfo ci) {
        // The cast relies on ItemCombinerMenuAccessor being mixed into a supertype of this menu.
        ItemCombinerMenuAccessor access = (ItemCombinerMenuAccessor) this;
        class_1263 inputs = access.historystages$getInputSlots();
        AnvilUpdateEvent event = EventBus.post(new AnvilUpdateEvent(
                inputs.method_5438(0), inputs.method_5438(1), access.historystages$getPlayer()));
        if (event.isCanceled()) {
            // Clear the output slot so a cancelled combination yields nothing.
            access.historystages$getResultSlots().method_5447(0, class_1799.field_8037);
            // Cancelling at HEAD stops the original method, so nothing refills the slot cleared
            // above.
            ci.cancel();
        }
    }
}
