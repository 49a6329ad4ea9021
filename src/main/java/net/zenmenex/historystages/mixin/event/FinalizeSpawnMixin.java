/*
 * Posts a FinalizeSpawnEvent carrying the mob, the level, the mob's current x, y and z, and the
 * spawn type. The event's two flags decide whether the mob is removed and whether vanilla
 * finalisation is skipped.
 */
package net.zenmenex.historystages.mixin.event;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.entity.living.FinalizeSpawnEvent;
import net.minecraft.class_1266;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Raises a {@link FinalizeSpawnEvent} before a mob finishes spawning.
 */
@Mixin(class_1308.class)
public abstract class FinalizeSpawnMixin {

    @Inject(method = "finalizeSpawn", at = @At("HEAD"), cancellable = true)
    private void historystages$raise(class_5425 level, class_1266 difficulty,
                                     class_3730 spawnType, class_1315 groupData,
                                     CallbackInfoReturnable<class_1315> cir) {
        class_1308 self = (class_1308) (Object) this;

        // The coordinates are read at HEAD, so they are the mob's position before any finalisation
        // runs.
        FinalizeSpawnEvent event = EventBus.post(new FinalizeSpawnEvent(
                self, level, self.method_23317(), self.method_23318(), self.method_23321(), spawnType));
        if (event.isSpawnCancelled()) {
            // Remove the mob entirely when its spawn was cancelled.
            self.method_31472();
        }
        // Either flag returns the incoming group data unchanged and skips the original method. A
        // spawn-cancelled mob is therefore removed and left unfinalised, while a plain cancel
        // keeps the mob but skips finalisation.
        if (event.isCanceled() || event.isSpawnCancelled()) {
            cir.setReturnValue(groupData);
        }
    }
}
