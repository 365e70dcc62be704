/*
 * Registers this Forge mod under its mod ID and adds no behaviour.
 */
package com.galnono.patch.bmc_minecolonies;

import net.minecraftforge.fml.common.Mod;

@Mod(BmcMinecoloniesPatch.MOD_ID)
public final class BmcMinecoloniesPatch {
    public static final String MOD_ID = "bmc_minecolonies_patch";
}
