package moe.raldelin.lzmxpatch;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

/**
 * MODID must match the mod id declared in the mod metadata, or the mod will not load.
 */
@Mod(Lzmxpatch.MODID)
public class Lzmxpatch {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "lzmxpatch";
    public static final Logger LOGGER = LogUtils.getLogger();
}
