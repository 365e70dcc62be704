// Stand-in for the colony mod's knight combat AI.
package com.minecolonies.core.entity.ai.workers.guard;

import com.minecolonies.core.entity.ai.combat.TargetAI;

import net.minecraft.world.entity.LivingEntity;

public class KnightCombatAI extends TargetAI {
    public void doAttack(LivingEntity target) {
        target.hurt((float) getAttackDamage());
    }

    public double getAttackDamage() {
        return 5.0D;
    }
}
