/*
 * Wraps the living entity's death-loot routine. DeathDropCapture gathers the item entities it
 * produces, a LivingDropsEvent receives them, and they are added to the level only if no listener
 * cancels.
 */
package net.zenmenex.historystages.mixin.event;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.List;

import net.zenmenex.historystages.platform.DeathDropCapture;
import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.entity.living.LivingDropsEvent;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public abstract class LivingDropsMixin {
    @WrapMethod(method = "dropAllDeathLoot")
    private void historystages$captureDrops(class_3218 level, class_1282 source, Operation<Void> original) {
        class_1309 self = (class_1309) (Object) this;
        // Collect the drops instead of spawning them, so the event can veto them.
        DeathDropCapture.begin(self);
        List<class_1542> drops;
        try {
            original.call(level, source);
        } finally {
            drops = DeathDropCapture.end();
        }

        LivingDropsEvent event = EventBus.post(new LivingDropsEvent(self, source, drops));
        // A cancelled event discards every captured drop, because the loop below is the only place
        // they are spawned.
        if (event.isCanceled()) {
            return;
        }
        for (class_1542 drop : drops) {
            level.method_8649(drop);
        }
    }
}
