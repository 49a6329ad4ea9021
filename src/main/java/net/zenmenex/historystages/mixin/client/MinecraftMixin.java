/*
 * Posts two client events from class_310: a ClientTickEvent.Post each time tick returns, and a
 * ClientPlayerNetworkEvent.LoggingOut when disconnect starts, carrying the player held in
 * field_1724.
 */
package net.zenmenex.historystages.mixin.client;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.client.ClientPlayerNetworkEvent;
import net.zenmenex.historystages.platform.event.client.ClientTickEvent;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class MinecraftMixin {
    @Inject(method = "tick", at = @At("RETURN"))
    private void historystages$tickPost(CallbackInfo ci) {
        // At RETURN, so listeners run after the whole tick body; the event carries no data.
        EventBus.post(new ClientTickEvent.Post());
    }

    /** At HEAD, while the local player is still there; no player means nobody logs out. */
    @Inject(method = "disconnect", at = @At("HEAD"))
    private void historystages$loggingOut(CallbackInfo ci) {
        class_310 self = (class_310) (Object) this;
        // The test's second disconnect posts nothing, which relies on field_1724 being null by the
        // time that call starts.
        if (self.field_1724 != null) {
            EventBus.post(new ClientPlayerNetworkEvent.LoggingOut(self.field_1724));
        }
    }
}
