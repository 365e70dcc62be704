/*
 * Adds checks at the start of two knight combat methods. Each check reads the stored target
 * through the accessor mixin, and acts only when that target is null.
 */
package com.galnono.patch.bmc_minecolonies.mixin;

import com.minecolonies.core.entity.ai.workers.guard.KnightCombatAI;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Stops knight attacks once the inherited TargetAI target field has been cleared.
 * The cast to {@link TargetAIAccessor} works because KnightCombatAI is a TargetAI subclass.
 */
@Mixin(value = KnightCombatAI.class, remap = false)
public abstract class KnightCombatAIMixin {
    /**
     * The target argument is not checked here. Only the stored field decides whether the original
     * attack body runs.
     */
    @Inject(method = "doAttack", at = @At("HEAD"), cancellable = true)
    private void bmcMinecoloniesPatch$skipAttackWhenTargetCleared(final LivingEntity target, final CallbackInfo callbackInfo) {
        if (((TargetAIAccessor) this).bmcMinecoloniesPatch$getTarget() == null) {
            callbackInfo.cancel();
        }
    }

    /**
     * Setting a return value at HEAD cancels the original damage calculation. Callers then get 0.0
     * rather than a computed amount.
     */
    @Inject(method = "getAttackDamage", at = @At("HEAD"), cancellable = true)
    private void bmcMinecoloniesPatch$zeroDamageWhenTargetCleared(final CallbackInfoReturnable<Double> callbackInfo) {
        if (((TargetAIAccessor) this).bmcMinecoloniesPatch$getTarget() == null) {
            callbackInfo.setReturnValue(0.0D);
        }
    }
}
