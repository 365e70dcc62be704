/*
 * Generates a getter for TargetAI's target field so other mixins can read it by casting themselves
 * to this interface.
 */
package com.galnono.patch.bmc_minecolonies.mixin;

import com.minecolonies.core.entity.ai.combat.TargetAI;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = TargetAI.class, remap = false)
public interface TargetAIAccessor {
    @Accessor("target")
    LivingEntity bmcMinecoloniesPatch$getTarget();
}
