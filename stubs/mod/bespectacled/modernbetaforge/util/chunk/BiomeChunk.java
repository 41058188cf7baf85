// Stand-in for the host generator's BiomeChunk: one chunk's 16x16 biomes.
package mod.bespectacled.modernbetaforge.util.chunk;

import java.util.function.BiFunction;

import net.minecraft.world.biome.Biome;

public class BiomeChunk {
    private final Biome[] biomes;

    /**
     * Gets the biomes once, from the function at the chunk's first block.
     */
    public BiomeChunk(int chunkX, int chunkZ, BiFunction<Integer, Integer, Biome[]> biomeFunction) {
        this.biomes = biomeFunction.apply(chunkX << 4, chunkZ << 4);
    }

    public Biome sample(int x, int z) {
        return this.biomes[(x & 15) + (z & 15) * 16];
    }
}
