/*
 * At the start of the living entity's equipment-change handling, posts one
 * LivingEquipmentChangeEvent for each slot entry in the changes map, pairing the entry's new stack
 * with the stack the entity reports for that slot.
 */
package net.zenmenex.historystages.mixin.event;

import java.util.Map;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class EquipmentChangeMixin {
    @Inject(method = "handleEquipmentChanges", at = @At("HEAD"))
    private void historystages$raise(Map<class_1304, class_1799> changes, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        for (Map.Entry<class_1304, class_1799> change : changes.entrySet()) {
            // Because this runs at HEAD, method_6118 is read before the original method acts on
            // the change, and an empty map posts nothing.
            EventBus.post(new LivingEquipmentChangeEvent(
                    self, change.getKey(), self.method_6118(change.getKey()), change.getValue()));
        }
    }
}
