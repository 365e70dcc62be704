/*
 * Checks that the patch mod registers with the launcher and that a knight deals damage only while
 * its inherited target field is set.
 */
package com.galnono.patch.bmc_minecolonies;

import static org.junit.jupiter.api.Assertions.*;

import com.minecolonies.core.entity.ai.workers.guard.KnightCombatAI;

import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

import stubs.Launcher;

class BmcMinecoloniesPatchTest {
    @Test
    void modIsLoaded() {
        assertTrue(Launcher.LOADED.contains(BmcMinecoloniesPatch.MOD_ID));
    }

    @Test
    void knightAttacksOnlyWhileItHasATarget() {
        LivingEntity victim = new LivingEntity();
        KnightCombatAI idle = new KnightCombatAI();
        // The stub always deals 5, so an untouched health of 20 and a damage of 0 require the
        // loaded patch to alter the call.
        idle.doAttack(victim);
        assertEquals(20, victim.health);
        assertEquals(0, idle.getAttackDamage());

        KnightCombatAI fighting = new KnightCombatAI() { { target = victim; } };
        fighting.doAttack(victim);
        assertEquals(15, victim.health);
        assertEquals(5, fighting.getAttackDamage());
    }
}
