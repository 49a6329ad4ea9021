/*
 * Posts a RenderGuiEvent.Post each time render on class_329 returns, so listeners draw after that
 * method, with the same class_332 it was given.
 */
package net.zenmenex.historystages.mixin.client;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.client.RenderGuiEvent;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class GuiMixin {
    @Inject(method = "render", at = @At("RETURN"))
    private void historystages$renderPost(class_332 graphics, float partialTick, CallbackInfo ci) {
        // The partial tick is dropped; listeners get only the graphics object, and the test checks
        // it is the very one passed to render.
        EventBus.post(new RenderGuiEvent.Post(graphics));
    }
}
