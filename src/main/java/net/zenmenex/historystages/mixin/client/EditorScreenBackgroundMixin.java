package net.zenmenex.historystages.mixin.client;

import net.zenmenex.historystages.client.editor.EditorBlurController;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Prevents the vanilla {@code renderBackground()} from being drawn while the current screen
 * is one managed by {@link EditorBlurController}.
 *
 * <p>Mixed into {@link class_437} so every screen type is covered.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public abstract class EditorScreenBackgroundMixin {

    /**
     * Injected at HEAD and cancellable, so cancelling skips the whole vanilla background method.
     */
    @Inject(method = "renderBackground", at = @At("HEAD"), cancellable = true)
    private void historystages$skipEditorVanillaBackground(
            class_332 guiGraphics,
            int mouseX,
            int mouseY,
            float partialTick,
            CallbackInfo ci
    ) {
        class_310 minecraft = class_310.method_1551();
        // The check reads field_1755 from the client instance, not this screen, so any screen's
        // background is skipped whenever field_1755 holds a managed screen.
        if (EditorBlurController.isManagedScreen(minecraft.field_1755)) {
            ci.cancel();
        }
    }
}
