/*
 * Intercepts the block-state destroy-progress calculation at its start. When DisguiseBreakHandler
 * reports a substitute state for this player and state, it returns that state's progress instead;
 * otherwise the normal computation runs.
 */
package net.zenmenex.historystages.mixin.disguise;

import net.zenmenex.historystages.events.lock.DisguiseBreakHandler;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes a disguised block break at the speed of the block it is disguised as.
 */
@Mixin(class_4970.class_4971.class)
public abstract class DisguiseProgressMixin {

    @Inject(method = "getDestroyProgress", at = @At("HEAD"), cancellable = true)
    private void historystages$disguise(class_1657 player, class_1922 level, class_2338 pos,
                                        CallbackInfoReturnable<Float> cir) {
        // The cast through Object hands the real target state to breaksAs, and a null result means
        // no disguise applies.
        class_2680 disguised = DisguiseBreakHandler.breaksAs(player, (class_2680) (Object) this);
        if (disguised != null) {
            // Setting a return value at HEAD cancels the original method, so the real state's own
            // progress is never computed.
            cir.setReturnValue(disguised.method_26165(player, level, pos));
        }
    }

}
