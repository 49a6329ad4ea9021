/*
 * Adds three hooks to class_437: after init it posts ScreenEvent.Init.Post with a way to add
 * children, after renderWithTooltip it posts ScreenEvent.Render.Post with the graphics, and at the
 * start of mouseClicked it posts a cancellable ScreenEvent.MouseButtonPressed.Pre.
 */
package net.zenmenex.historystages.mixin.client;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.client.ScreenEvent;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public abstract class ScreenEventMixin {
    /** Widgets that listeners add join the screen's children. */
    @Inject(method = "init(Lnet/minecraft/class_310;II)V", at = @At("RETURN"))
    private void historystages$initPost(class_310 minecraft, int width, int height, CallbackInfo ci) {
        class_437 self = (class_437) (Object) this;
        // The method reference binds to the list method_25396 returns right now, so a listener's
        // add goes straight into it; in the test one added widget makes that list equal
        // List.of(button).
        EventBus.post(new ScreenEvent.Init.Post(self, self.method_25396()::add));
    }

    @Inject(method = "renderWithTooltip", at = @At("RETURN"))
    private void historystages$renderPost(class_332 graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // Mouse position and partial tick are not forwarded.
        EventBus.post(new ScreenEvent.Render.Post((class_437) (Object) this, graphics));
    }

    /** A cancelled press is taken as handled, so the screen never sees it. */
    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void historystages$mousePressedPre(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        // setReturnValue on a cancellable injection ends mouseClicked at once with true, so in the
        // test the vetoed second press leaves the widget's click count at 1.
        if (EventBus.post(new ScreenEvent.MouseButtonPressed.Pre((class_437) (Object) this, mouseX, mouseY, button)).isCanceled()) {
            cir.setReturnValue(true);
        }
    }
}
