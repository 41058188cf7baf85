/*
 * Defines the registry keys under which this add-on's generator settings are stored and read.
 * `RiverGenLayer` reads `RIVER_SIZE`, and `RiverHeightSampler` reads the river toggle, base
 * height, height variation, weight and blend range.
 */
package mod.bespectacled.modernbetarivers.world.setting;

import mod.bespectacled.modernbetarivers.ModernBetaRivers;

import net.minecraft.util.ResourceLocation;

public class SettingTags {
    public static final ResourceLocation RIVER_SAMPLER = ModernBetaRivers.createRegistryKey("rivers");
    public static final ResourceLocation GENERATOR_VERSION = ModernBetaRivers.createRegistryKey("generatorVersion");
    
    public static final ResourceLocation USE_RIVERS = ModernBetaRivers.createRegistryKey("useRivers");
    /**
     * Number of extra zoom steps added to the river layer chain.
     */
    public static final ResourceLocation RIVER_SIZE = ModernBetaRivers.createRegistryKey("riverSize");
    public static final ResourceLocation RIVER_BASE_HEIGHT = ModernBetaRivers.createRegistryKey("riverBaseHeight");
    public static final ResourceLocation RIVER_HEIGHT_VARIATION = ModernBetaRivers.createRegistryKey("riverHeightVariation");
    /**
     * Upper bound of each noise cell's river delta, which sets how far heights move toward river
     * values.
     */
    public static final ResourceLocation RIVER_WEIGHT = ModernBetaRivers.createRegistryKey("riverWeight");
    /**
     * Radius in noise cells; a range r samples (2r+1)² biomes per cell.
     */
    public static final ResourceLocation RIVER_BLEND_RANGE = ModernBetaRivers.createRegistryKey("riverBlendRange");
}
