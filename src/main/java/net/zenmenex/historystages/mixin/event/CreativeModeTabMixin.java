/*
 * When buildContents on class_1761 returns, posts a BuildCreativeModeTabContentsEvent with the
 * tab's key and an adder bound to the list method_47313 returns, so listener entries are appended
 * in the order they are accepted.
 */
package net.zenmenex.historystages.mixin.event;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.BuildCreativeModeTabContentsEvent;
import net.minecraft.class_1761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1761.class)
public abstract class CreativeModeTabMixin {
    /** Runs after the tab's own items, so the mod's entries follow them. */
    @Inject(method = "buildContents", at = @At("RETURN"))
    private void historystages$build(CallbackInfo ci) {
        class_1761 self = (class_1761) (Object) this;
        // In the test a stack, then an item, accepted by one listener land at indexes 0 and 1.
        EventBus.post(new BuildCreativeModeTabContentsEvent(self.key(), self.method_47313()::add));
    }
}
