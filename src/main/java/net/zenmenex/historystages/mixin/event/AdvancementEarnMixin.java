/*
 * After the player's advancement tracker finishes an award call, posts an AdvancementEarnEvent for
 * the shadowed owning player and the advancement.
 */
package net.zenmenex.historystages.mixin.event;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.entity.player.AdvancementEvent;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2985.class)
public abstract class AdvancementEarnMixin {
    @Shadow
    private class_3222 field_13391;

    @Inject(method = "award", at = @At("RETURN"))
    private void historystages$raise(class_8779 advancement, String criterionKey, CallbackInfoReturnable<Boolean> cir) {
        // Posts only when the returned flag is true and the player field is set; a false or null
        // return value posts nothing.
        if (Boolean.TRUE.equals(cir.getReturnValue()) && field_13391 != null) {
            EventBus.post(new AdvancementEvent.AdvancementEarnEvent(field_13391, advancement));
        }
    }
}
