package mod.bespectacled.modernbetarivers.config;

import mod.bespectacled.modernbetarivers.ModernBetaRivers;

import net.minecraftforge.common.config.Config;

/**
 * The mod's config file: which of the host's chunk sources rivers are carved into.
 */
@Config(modid = ModernBetaRivers.MODID)
public class ModernBetaRiversConfig {
    /**
     * Names of the chunk sources that rivers work with; any other gets its heights back unchanged.
     */
    public static String[] chunkSources = { "modernbetaforge:beta" };
}
