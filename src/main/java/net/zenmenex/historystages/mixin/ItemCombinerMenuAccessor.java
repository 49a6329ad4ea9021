/*
 * Exposes the item-combining menu's private player, input-slot container and result-slot container
 * so other mixins, such as the anvil one, can read and write them.
 */
package net.zenmenex.historystages.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1731;
import net.minecraft.class_4861;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4861.class)
public interface ItemCombinerMenuAccessor {
    @Accessor("player")
    class_1657 historystages$getPlayer();

    @Accessor("inputSlots")
    class_1263 historystages$getInputSlots();

    @Accessor("resultSlots")
    class_1731 historystages$getResultSlots();
}
