/*
 * After the natural spawner computes the weighted spawn candidates for a level, category, position
 * and biome, posts a PotentialSpawns event holding a mutable copy of those candidates. If that
 * copy no longer matches the original entries, the result is replaced by a new weighted list built
 * from the event's list.
 */
package net.zenmenex.historystages.mixin.event;

import java.util.ArrayList;
import java.util.List;

import net.zenmenex.historystages.platform.bus.EventBus;
import net.zenmenex.historystages.platform.event.level.LevelEvent;
import net.minecraft.class_1311;
import net.minecraft.class_1948;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2794;
import net.minecraft.class_3218;
import net.minecraft.class_5138;
import net.minecraft.class_5483;
import net.minecraft.class_6012;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1948.class)
public abstract class PotentialSpawnsMixin {
    @Inject(method = "mobsAt", at = @At("RETURN"), cancellable = true)
    private static void historystages$raise(
            class_3218 level,
            class_5138 structures,
            class_2794 generator,
            class_1311 category,
            class_2338 pos,
            class_6880<class_1959> biome,
            CallbackInfoReturnable<class_6012<class_5483.class_1964>> cir) {
        // The copy lets listeners add or remove entries without touching the weighted list the
        // method returned.
        List<class_5483.class_1964> candidates = new ArrayList<>(cir.getReturnValue().method_34994());
        LevelEvent.PotentialSpawns event = EventBus.post(
                new LevelEvent.PotentialSpawns(level, category, pos, candidates));
        // Only replace the result when a listener changed the candidate list.
        if (!candidates.equals(cir.getReturnValue().method_34994())) {
            // List.equals compares elements in order, so removing one of three entries yields a
            // two-entry result, and a pure reordering also counts as a change and triggers
            // replacement.
            cir.setReturnValue(class_6012.method_34988(event.getSpawnerDataList()));
        }
    }
}
