package mod.bespectacled.modernbetarivers;

import java.util.Map;

import mod.bespectacled.modernbetaforge.api.registry.ModernBetaRegistries;
import mod.bespectacled.modernbetarivers.world.chunk.noise.RiverHeightSampler;
import mod.bespectacled.modernbetarivers.world.setting.SettingTags;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's main class. At init it hands the river height sampler to the host generator, and
 * gives each setting a default that makes rivers.
 */
@Mod(modid = ModernBetaRivers.MODID)
public class ModernBetaRivers {
    public static final String MODID = "modernbetarivers";

    private static final Logger LOGGER = LogManager.getLogger(MODID);

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ModernBetaRegistries.NOISE_HEIGHT_SAMPLER.put(SettingTags.RIVER_SAMPLER, RiverHeightSampler::new);

        Map<ResourceLocation, Object> defaults = ModernBetaRegistries.DEFAULT_SETTINGS;
        defaults.put(SettingTags.USE_RIVERS, true);
        defaults.put(SettingTags.RIVER_SIZE, 4);
        defaults.put(SettingTags.RIVER_BASE_HEIGHT, -0.5F);
        defaults.put(SettingTags.RIVER_HEIGHT_VARIATION, 0.0F);
        defaults.put(SettingTags.RIVER_WEIGHT, 1.0F);
        defaults.put(SettingTags.RIVER_BLEND_RANGE, 2);
    }

    /**
     * Makes a key in this mod's own domain.
     */
    public static ResourceLocation createRegistryKey(String name) {
        return new ResourceLocation(MODID, name);
    }

    /**
     * Logs a message through this mod's logger.
     */
    public static void log(Level level, String message) {
        LOGGER.log(level, message);
    }
}
