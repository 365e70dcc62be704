// Stand-in for the game's living entity.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    public float health = 20.0F;

    public void hurt(float amount) {
        health -= amount;
    }
}
