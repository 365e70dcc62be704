/*
 * Wraps GoalSelector.tickRunningGoals so the original runs inside a try block; a
 * ConcurrentModificationException it throws is logged as a warning and swallowed instead of
 * reaching the caller.
 */
package moe.raldelin.lzmxpatch.mixin.vanilla;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.ConcurrentModificationException;

import moe.raldelin.lzmxpatch.Lzmxpatch;

import net.minecraft.world.entity.ai.goal.GoalSelector;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(GoalSelector.class)
public class GoalSelectorMixin {
    @WrapMethod(
            method = "tickRunningGoals"
    )
    public void tickRunningGoals(boolean tickAll, Operation<Void> original) {
        try {
            // If the exception is thrown partway, the rest of that call's work is skipped, yet the
            // wrapper still returns normally.
            original.call(tickAll);
        } catch (ConcurrentModificationException e) {
            Lzmxpatch.LOGGER.warn("A ConcurrentModificationException was triggered while ticking running goals, this should not happen!!", e);
        }
    }
}
