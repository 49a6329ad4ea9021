/*
 * After the player picks the projectile stack for a weapon, posts a LivingGetProjectileEvent
 * holding that pick and returns any different stack a listener set.
 */
package net.zenmenex.historystages.mixin.event;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.entity.living.LivingGetProjectileEvent;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class GetProjectileMixin {
    @Inject(method = "getProjectile", at = @At("RETURN"), cancellable = true)
    private void historystages$raise(class_1799 weapon, CallbackInfoReturnable<class_1799> cir) {
        class_1799 picked = cir.getReturnValue();
        LivingGetProjectileEvent event = EventBus.post(
                new LivingGetProjectileEvent((class_1309) (Object) this, weapon, picked));
        // Compared by reference, so only a listener that set another stack object replaces the
        // result, and even an identical-looking copy counts as a change.
        if (event.getProjectileItemStack() != picked) {
            cir.setReturnValue(event.getProjectileItemStack());
        }
    }
}
