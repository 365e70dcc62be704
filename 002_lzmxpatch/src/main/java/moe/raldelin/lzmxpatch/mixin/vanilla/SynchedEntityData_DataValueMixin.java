/*
 * Checks the shadowed final field f_252525_ at the start of DataValue.write; when it is null, logs
 * a warning and cancels write so nothing goes into the buffer, otherwise write runs as normal.
 */
package moe.raldelin.lzmxpatch.mixin.vanilla;

import moe.raldelin.lzmxpatch.Lzmxpatch;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.SynchedEntityData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SynchedEntityData.DataValue.class)
public class SynchedEntityData_DataValueMixin {
    @Shadow @Final private Object f_252525_;

    @Inject(
            method = "write",
            at = @At("HEAD"),
            cancellable = true
    )
    private void ignoreNull(FriendlyByteBuf buf, CallbackInfo info) {
        if(this.f_252525_ == null) {
            Lzmxpatch.LOGGER.warn("Tried to write null value");
            info.cancel();
        }
    }
}
