/*
 * Wraps the (ChunkPos, Visibility) overload of PersistentEntitySectionManager.updateChunkStatus,
 * running the original in a try block so a ConcurrentModificationException from it is logged as a
 * warning and not rethrown.
 */
package moe.raldelin.lzmxpatch.mixin.vanilla;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.ConcurrentModificationException;

import moe.raldelin.lzmxpatch.Lzmxpatch;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;
import net.minecraft.world.level.entity.Visibility;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(PersistentEntitySectionManager.class)
public class PersistentEntitySectionManagerMixin {
    /**
     * The full descriptor picks only the overload that takes ChunkPos and Visibility and returns
     * void.
     */
    @WrapMethod(method = "updateChunkStatus(Lnet/minecraft/world/level/ChunkPos;Lnet/minecraft/world/level/entity/Visibility;)V")
    public void updateChunkStatus(ChunkPos chunkPos, Visibility visibility, Operation<Void> original) {
        try {
            // Both arguments pass through unchanged, and any exception of another type still
            // propagates.
            original.call(chunkPos,visibility);
        } catch (ConcurrentModificationException e) {
            Lzmxpatch.LOGGER.warn("A ConcurrentModificationException was triggered while updating the block status, this should not happen!!", e);
        }
    }
}
