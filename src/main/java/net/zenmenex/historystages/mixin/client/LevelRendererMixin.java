/*
 * Posts a RenderLevelStageEvent for the AFTER_TRANSLUCENT_BLOCKS stage from inside renderLevel on
 * class_761, carrying the pose stack and camera that renderLevel was called with.
 */
package net.zenmenex.historystages.mixin.client;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.client.RenderLevelStageEvent;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public abstract class LevelRendererMixin {
    /** Ordinal 1: the second section layer drawn is the translucent one. */
    @Inject(method = "renderLevel", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_761;renderSectionLayer(Z)V", ordinal = 1, shift = At.Shift.AFTER))
    private void historystages$afterTranslucent(class_4587 poseStack, class_4184 camera, CallbackInfo ci) {
        // With shift AFTER, the post runs once that second renderSectionLayer call returns and
        // before the rest of renderLevel, so listeners run after that layer but still within the
        // same renderLevel call.
        EventBus.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, poseStack, camera));
    }
}
