/*
 * Hooks handleUpdateRecipes on class_634 so the mod's event bus learns when a recipe packet has
 * been handled, posting a RecipesUpdatedEvent that carries whatever method_2877 returns on the
 * same instance.
 */
package net.zenmenex.historystages.mixin.client;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.client.RecipesUpdatedEvent;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2788;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public abstract class ClientPacketListenerMixin {
    @Inject(method = "handleUpdateRecipes", at = @At("RETURN"))
    private void historystages$recipesUpdated(class_2788 packet, CallbackInfo ci) {
        // At RETURN the handler body has finished, so method_2877 is read only after the packet's
        // handling has run; the packet itself is not passed on.
        EventBus.post(new RecipesUpdatedEvent(((class_634) (Object) this).method_2877()));
    }
}
