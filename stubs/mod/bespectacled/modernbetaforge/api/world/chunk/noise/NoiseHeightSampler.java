// Stand-in for the host generator's NoiseHeightSampler: gives a noise column a new height.
package mod.bespectacled.modernbetaforge.api.world.chunk.noise;

public interface NoiseHeightSampler {
    NoiseHeight sampleNoiseHeight(NoiseHeight noiseHeight, int startNoiseX, int startNoiseZ, int localNoiseX, int localNoiseZ, int noiseSizeX, int noiseSizeZ);
}
