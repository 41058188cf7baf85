// Stand-in for the host generator's registries that mods register into.
package mod.bespectacled.modernbetaforge.api.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import mod.bespectacled.modernbetaforge.api.world.chunk.noise.NoiseHeightSampler;
import mod.bespectacled.modernbetaforge.api.world.chunk.source.NoiseChunkSource;
import mod.bespectacled.modernbetaforge.world.setting.ModernBetaGeneratorSettings;

import net.minecraft.util.ResourceLocation;

public class ModernBetaRegistries {
    // Makes each noise height sampler for a world's chunk source and settings.
    public static final Map<ResourceLocation, BiFunction<NoiseChunkSource, ModernBetaGeneratorSettings, NoiseHeightSampler>> NOISE_HEIGHT_SAMPLER = new LinkedHashMap<>();

    // A setting's value in a world that sets none.
    public static final Map<ResourceLocation, Object> DEFAULT_SETTINGS = new LinkedHashMap<>();
}
