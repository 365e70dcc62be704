/*
 * Runs at the start of DoomEffect.doPostHurt and, when the attacker is null, logs it and cancels
 * the call so the original body never runs; a non-null attacker lets the original proceed
 * unchanged.
 */
package moe.raldelin.lzmxpatch.mixin.goety_revelation;

import com.mega.revelationfix.common.compat.tetra.effect.DoomEffect;

import moe.raldelin.lzmxpatch.Lzmxpatch;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DoomEffect.class)
public class MixinDoomEffect {
    /**
     * remap = false looks doPostHurt up by its name as written, without the game's name mappings.
     */
    @Inject(at = @At("HEAD"), method = "doPostHurt", cancellable = true, remap = false)
    private static void doPostHurt(LivingEntity attacker, Entity target, CallbackInfo ci) {
        if (attacker == null) {
            Lzmxpatch.LOGGER.info("Catched a null attacker! Skipping doPostHurt.");
            ci.cancel();
        }
    }
}
