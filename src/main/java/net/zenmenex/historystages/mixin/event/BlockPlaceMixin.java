package net.zenmenex.historystages.mixin.event;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.level.BlockEvent;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class BlockPlaceMixin {
    @Inject(method = "place", at = @At("RETURN"))
    private void historystages$raise(class_1750 context, CallbackInfoReturnable<class_1269> cir) {
        // Posts only when the placement succeeded and the context has a player; at
        // RETURN, the posted state is read back from the level.
        if (cir.getReturnValue().method_23665() && context.method_8036() != null) {
            EventBus.post(new BlockEvent.EntityPlaceEvent(
                    context.method_8045(), context.method_8037(),
                    context.method_8045().method_8320(context.method_8037()), context.method_8036()));
        }
    }
}
