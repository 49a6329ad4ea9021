package net.zenmenex.historystages.mixin.event;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.RegisterCommandsEvent;
import net.minecraft.class_2170;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2170.class)
public abstract class CommandsMixin {
    /** Hands the new dispatcher to the mod once the game's own commands are on it. */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void historystages$register(CallbackInfo ci) {
        EventBus.post(new RegisterCommandsEvent(((class_2170) (Object) this).method_9235()));
    }
}
