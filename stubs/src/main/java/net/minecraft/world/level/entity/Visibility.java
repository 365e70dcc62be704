// Stand-in for the game's entity section visibility.
package net.minecraft.world.level.entity;

public enum Visibility {
    HIDDEN, TRACKED, TICKING
}
