/*
 * Replaces the first List parameter of ClientboundSetEntityDataPacket.pack on entry, so pack only
 * sees that list's non-null entries.
 */
package moe.raldelin.lzmxpatch.mixin.vanilla;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.syncher.SynchedEntityData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ClientboundSetEntityDataPacket.class)
public class ClientboundSetEntityDataPacketMixin {
    @ModifyVariable(
            method = "pack",
            at = @At("HEAD"),
            ordinal = 0
    )
    private static List<SynchedEntityData.DataValue<?>> ignoreNull(List<SynchedEntityData.DataValue<?>> list) {
        // Collects into a new list instead of editing the caller's list; for example [a, null, b]
        // becomes [a, b], and an empty list stays empty.
        return list.stream().filter(Objects::nonNull).collect(Collectors.toList());
    }
}
