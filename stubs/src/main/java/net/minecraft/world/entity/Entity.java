// Stand-in for the game's entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.entity.Visibility;

public class Entity {
    public void updateVisibility(Visibility visibility) { }
}
