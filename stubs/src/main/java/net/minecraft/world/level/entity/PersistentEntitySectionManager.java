// Stand-in for the game's entity section manager.
package net.minecraft.world.level.entity;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;

public class PersistentEntitySectionManager {
    private final Map<ChunkPos, List<Entity>> sections = new HashMap<>();

    public void addEntity(ChunkPos chunkPos, Entity entity) {
        // The game files an entity by its own position; here the caller names the chunk.
        sections.computeIfAbsent(chunkPos, pos -> new ArrayList<>()).add(entity);
    }

    public void updateChunkStatus(ChunkPos chunkPos, Visibility visibility) {
        for (Entity entity : sections.get(chunkPos)) {
            entity.updateVisibility(visibility);
        }
    }
}
