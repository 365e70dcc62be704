// Stand-in for the colony mod's targeting AI.
package com.minecolonies.core.entity.ai.combat;

import net.minecraft.world.entity.LivingEntity;

public class TargetAI {
    protected LivingEntity target;
}
