// Stand-in for the host generator's NoiseChunkSource: a seed, and 4 noise cells a chunk side.
package mod.bespectacled.modernbetaforge.api.world.chunk.source;

public class NoiseChunkSource {
    private final long seed;

    public NoiseChunkSource(long seed) {
        this.seed = seed;
    }

    public long getSeed() {
        return this.seed;
    }

    public int getNoiseSizeX() {
        return 4;
    }

    public int getNoiseSizeZ() {
        return 4;
    }
}
