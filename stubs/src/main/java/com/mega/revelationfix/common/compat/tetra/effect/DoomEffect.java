// Stand-in for the patched mod's doom effect.
package com.mega.revelationfix.common.compat.tetra.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DoomEffect {
    public static void doPostHurt(LivingEntity attacker, Entity target) {
        ((LivingEntity) target).hurt(attacker.health / 10);
    }
}
