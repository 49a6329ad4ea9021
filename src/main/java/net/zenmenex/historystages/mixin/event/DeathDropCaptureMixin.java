/*
 * Wraps the method_8649 call inside spawnAtLocation on class_1297: while DeathDropCapture is
 * active, each dropped entity goes to DeathDropCapture and the level never sees it; otherwise the
 * call runs unchanged.
 */
package net.zenmenex.historystages.mixin.event;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.zenmenex.historystages.platform.DeathDropCapture;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1297.class)
public abstract class DeathDropCaptureMixin {
    /**
     * While LivingDropsMixin captures a death, the item entity goes to DeathDropCapture instead of
     * the level.
     */
    @WrapOperation(method = "spawnAtLocation", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8649(Lnet/minecraft/class_1297;)Z"))
    private boolean historystages$capture(class_1937 level, class_1297 drop, Operation<Boolean> original) {
        if (DeathDropCapture.isActive()) {
            // Requires the dropped entity to be a class_1542; anything else fails this cast.
            DeathDropCapture.capture((class_1542) drop);
            // Reports success to spawnAtLocation even though nothing entered the level.
            return true;
        }
        return original.call(level, drop);
    }
}
