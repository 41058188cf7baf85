/*
 * Lowers terrain noise heights toward river values wherever the river layer chain finds rivers.
 * For each noise column, `sampleNoiseHeight` derives a depth from its own octave noise and reads a
 * blend value ("delta") from a per-chunk cache. It then interpolates the incoming scale and depth
 * toward river values by that delta. `sampleRiverDeltas` fills that cache by weighting river
 * against non-river biomes in a square around each noise cell. Those biomes come from a second
 * per-chunk cache filled from the Voronoi layer built by `RiverGenLayer`. `isRiverAt` reads the
 * same deltas for block positions.
 */
package mod.bespectacled.modernbetarivers.world.chunk.noise;

import com.google.common.collect.Sets;

import java.util.Random;

import mod.bespectacled.modernbetaforge.api.world.chunk.noise.NoiseHeight;
import mod.bespectacled.modernbetaforge.api.world.chunk.noise.NoiseHeightSampler;
import mod.bespectacled.modernbetaforge.api.world.chunk.source.NoiseChunkSource;
import mod.bespectacled.modernbetaforge.util.chunk.BiomeChunk;
import mod.bespectacled.modernbetaforge.util.chunk.ChunkCache;
import mod.bespectacled.modernbetaforge.util.noise.PerlinOctaveNoise;
import mod.bespectacled.modernbetaforge.world.setting.ModernBetaGeneratorSettings;
import mod.bespectacled.modernbetarivers.ModernBetaRivers;
import mod.bespectacled.modernbetarivers.config.ModernBetaRiversConfig;
import mod.bespectacled.modernbetarivers.world.chunk.layer.RiverGenLayer;
import mod.bespectacled.modernbetarivers.world.setting.SettingTags;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

import org.apache.logging.log4j.Level;

public class RiverHeightSampler implements NoiseHeightSampler {
    /**
     * True when the settings' chunk source name is absent from the configured list; the sampler
     * then passes heights through unchanged.
     */
    private final boolean isIncompatible;
    
    private final long seed;
    private final NoiseChunkSource chunkSource;
    private final ModernBetaGeneratorSettings settings;
    
    private final PerlinOctaveNoise depthOctaveNoise;
    
    /**
     * Holds one delta per noise cell of a chunk, indexed x + z * noiseSizeX, each from 0 up to
     * `riverWeight`.
     */
    private final ChunkCache<double[]> deltaCache;  
    private final ChunkCache<BiomeChunk> biomeCache;
    private final GenLayer biomeLayer; 

    private final boolean useRivers;
    private final float riverBaseHeight;
    private final float riverHeightVariation;
    private final float riverWeight;
    private final int riverBlendRange;
    /**
     * Distance weights for the (2r+1)² neighbourhood used by `sampleRiverDelta`, built once from
     * the blend range.
     */
    private final float[] blendWeights;
    
    /**
     * Limits the incompatibility warning to the first sampled column.
     */
    private boolean warned = false;
    
    public RiverHeightSampler(NoiseChunkSource chunkSource, ModernBetaGeneratorSettings settings) {
        this.isIncompatible = !Sets.newHashSet(ModernBetaRiversConfig.chunkSources).contains(settings.chunkSource.toString());

        this.seed = chunkSource.getSeed();
        this.chunkSource = chunkSource;
        this.settings = settings;
        
        this.depthOctaveNoise = new PerlinOctaveNoise(new Random(this.seed), 16, true);
        
        this.deltaCache = new ChunkCache<>("river_delta", this::sampleRiverDeltas);
        this.biomeCache = new ChunkCache<>("river", (chunkX, chunkZ) -> new BiomeChunk(chunkX, chunkZ, this::getBiomes));
        this.biomeLayer = RiverGenLayer.initRiverLayers(this.seed, WorldType.field_180271_f, settings)[1];
        
        this.useRivers = settings.getBooleanProperty(SettingTags.USE_RIVERS);
        this.riverBaseHeight = settings.getFloatProperty(SettingTags.RIVER_BASE_HEIGHT);
        this.riverHeightVariation = settings.getFloatProperty(SettingTags.RIVER_HEIGHT_VARIATION);
        this.riverWeight = settings.getFloatProperty(SettingTags.RIVER_WEIGHT);
        this.riverBlendRange = settings.getIntProperty(SettingTags.RIVER_BLEND_RANGE);
        this.blendWeights = createBlendWeights(this.riverBlendRange);
    }

    @Override
    public NoiseHeight sampleNoiseHeight(NoiseHeight noiseHeight, int startNoiseX, int startNoiseZ, int localNoiseX, int localNoiseZ, int noiseSizeX, int noiseSizeZ) {
        // Warns only once, but the early return below still runs on every call.
        if (this.isIncompatible && !this.warned) {
            ModernBetaRivers.log(Level.WARN, "Current chunk source does not support rivers. This will be disabled!");
            this.warned = true;
        }
        
        if (this.isIncompatible || !this.useRivers) 
            return noiseHeight;
        
        int noiseX = startNoiseX + localNoiseX;
        int noiseZ = startNoiseZ + localNoiseZ;
        // Example with noiseSizeX 4: noise column 10 gives 40 >> 4 = chunk 2, and column -1 gives
        // -4 >> 4 = chunk -1, because the shift floors negatives.
        int chunkX = (noiseX * noiseSizeX) >> 4;
        int chunkZ = (noiseZ * noiseSizeZ) >> 4;
        
        double depthNoiseScaleX = this.settings.depthNoiseScaleX;
        double depthNoiseScaleZ = this.settings.depthNoiseScaleZ;
        double baseSize = this.settings.baseSize;
        
        // Modern Beta depth calculation
        double depth = this.depthOctaveNoise.scaledSample(noiseX, noiseZ, depthNoiseScaleX, depthNoiseScaleZ);
        // Worked range: a raw sample of 8000 becomes 1, then 1 * 3 - 2 = 1, capped at 1, then /8 =
        // 0.125; negatives end no lower than -1 / 2.8.
        depth /= 8000.0D;

        if (depth < 0.0D) {
            depth = -depth * 0.3D;
        }

        depth = depth * 3.0D - 2.0D;

        if (depth < 0.0D) {
            depth /= 2.0D;

            if (depth < -1.0D) {
                depth = -1.0D;
            }

            depth /= 1.4D;
            depth /= 2.0D;
        } else {
            if (depth > 1.0D) {
                depth = 1.0D;
            }

            depth /= 8.0D;
        }
        
        // Sample river delta
        int deltaNdx = (localNoiseX % noiseSizeX) + (localNoiseZ % noiseSizeZ) * noiseSizeX;
        double riverDelta = this.deltaCache.get(chunkX, chunkZ)[deltaNdx];
        
        // Remap height
        double riverScale = this.riverHeightVariation;
        double riverDepth = this.riverBaseHeight;
        
        // Maps variation 0..1 to scale 0.1..1.
        riverScale = riverScale * 0.9D + 0.1D;
        // Example: base height 0.25 and depth 0 give (1 - 1) / 8 = 0, so the river depth ends at
        // exactly `baseSize`; higher base heights or positive depth raise it.
        riverDepth = (riverDepth * 4.0D - 1.0D) / 8.0D;
        riverDepth += depth * 0.2D;
        riverDepth = riverDepth * baseSize / 8.0D;
        riverDepth = baseSize + riverDepth * 4.0D;
        
        // Clamped lerp: delta 0 keeps the incoming scale, delta 1 or more gives the river scale.
        riverScale = MathHelper.func_151238_b(noiseHeight.scale, riverScale, riverDelta);
        // Taking the minimum means the river target can only lower the column's depth, never raise
        // it.
        riverDepth = MathHelper.func_151238_b(noiseHeight.depth, Math.min(riverDepth, noiseHeight.depth), riverDelta);
        
        return new NoiseHeight(riverScale, riverDepth);
    }
            
    /**
     * Reports only chunk-source compatibility; it does not check `useRivers`.
     */
    public boolean areRiversEnabled() {
        return !this.isIncompatible;
    }
    
    /**
     * Takes block coordinates. Example with noiseSizeX 4: x = 37 gives chunk 2, local 5, cell 1.
     * The result is true only when that cell's delta is strictly above the threshold.
     */
    public boolean isRiverAt(int x, int z, double deltaThreshold) {
        int noiseSizeX = this.chunkSource.getNoiseSizeX();
        int noiseSizeZ = this.chunkSource.getNoiseSizeZ();
        
        int chunkX = (x >> 4);
        int chunkZ = (z >> 4);
        
        int localX = (x & 15);
        int localZ = (z & 15);
        
        int localNoiseX = localX / noiseSizeX;
        int localNoiseZ = localZ / noiseSizeZ;
                        
        return this.deltaCache.get(chunkX, chunkZ)[localNoiseX + localNoiseZ * noiseSizeX] > deltaThreshold;
    }

    /**
     * Returns the weighted share of river samples times `riverWeight`. Example with range 0: a
     * river cell gives `riverWeight` and any other biome gives 0. All weights are positive, so the
     * total is nonzero for any range of 0 or more.
     */
    private double sampleRiverDelta(int noiseX, int noiseZ) {
        int blendRange = this.riverBlendRange;
        int blendLength = blendRange * 2 + 1;

        double riverWeight = 0.0;
        double totalBiomeWeight = 0.0;

        for (int localBiomeX = -blendRange; localBiomeX <= blendRange; ++localBiomeX) {
            for (int localBiomeZ = -blendRange; localBiomeZ <= blendRange; ++localBiomeZ) {
                // Shifting left by 2 multiplies the noise cell by 4 to reach the coordinate passed
                // to `sampleBiome`.
                int bX = ((noiseX + localBiomeX) << 2);
                int bZ = ((noiseZ + localBiomeZ) << 2);

                Biome biome = this.sampleBiome(bX, bZ);
                double biomeWeight = this.blendWeights[(localBiomeX + blendRange) + (localBiomeZ + blendRange) * blendLength];

                // Non-river neighbours count a quarter as much, so a few nearby river samples pull
                // the delta up strongly.
                if (biome != Biomes.field_76781_i) {
                    biomeWeight /= 4.0;
                }

                riverWeight += (biome == Biomes.field_76781_i ? this.riverWeight : 0.0) * biomeWeight;
                totalBiomeWeight += biomeWeight;
            }
        }

        return riverWeight / totalBiomeWeight;
    }
    
    /**
     * Computes every delta of one chunk in one pass; `deltaCache` calls this and stores the array,
     * so each chunk is computed there once per cached entry.
     */
    private double[] sampleRiverDeltas(int chunkX, int chunkZ) {
        int noiseSizeX = this.chunkSource.getNoiseSizeX();
        int noiseSizeZ = this.chunkSource.getNoiseSizeZ();
        int startNoiseX = chunkX * noiseSizeX;
        int startNoiseZ = chunkZ * noiseSizeZ;
        
        double[] deltas = new double[noiseSizeX * noiseSizeZ];
        
        for (int localNoiseX = 0; localNoiseX < noiseSizeX; ++localNoiseX) {
            for (int localNoiseZ = 0; localNoiseZ < noiseSizeZ; ++localNoiseZ) {
                int noiseX = startNoiseX + localNoiseX;
                int noiseZ = startNoiseZ + localNoiseZ;

                deltas[localNoiseX + localNoiseZ * noiseSizeX] = this.sampleRiverDelta(noiseX, noiseZ);
            }
        }
                
        return deltas;
    }

    /**
     * Picks the cached 16×16 biome chunk containing the position, so neighbouring samples reuse
     * one layer query.
     */
    private Biome sampleBiome(int x, int z) {
        final int chunkX = (x >> 4);
        final int chunkZ = (z >> 4);
        
        return this.biomeCache.get(chunkX, chunkZ).sample(x, z);
    }
    
    private Biome[] getBiomes(int x, int z) {
        // Resets vanilla's shared int array pool before each layer query so repeated queries do
        // not keep growing it.
        IntCache.func_76446_a();
        
        int[] ints = this.biomeLayer.func_75904_a(x, z, 16, 16);
        Biome[] biomes = new Biome[256];
        
        for (int i = 0; i < 256; ++i) {
            // Ids with no registered biome fall back to the given default biome.
            biomes[i] = Biome.func_180276_a(ints[i], Biomes.field_180279_ad);
        }
        
        return biomes;
    }
    
    private static float[] createBlendWeights(int blendRange) {
        final int blendLength = blendRange * 2 + 1;
        float[] blendWeights = new float[blendLength * blendLength];

        for (int x = -blendRange; x <= blendRange; ++x) {
            for (int y = -blendRange; y <= blendRange; ++y) {
                // Example: the centre gets 10 / sqrt(0.2) ≈ 22.4 and a direct neighbour gets 10 /
                // sqrt(1.2) ≈ 9.1; the 0.2 avoids dividing by zero at the centre.
                float weight = 10.0F / MathHelper.func_76129_c(x * x + y * y + 0.2F);
                blendWeights[x + blendRange + (y + blendRange) * blendLength] = weight;
            }
        }

        return blendWeights;
    }
}
