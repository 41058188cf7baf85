// Stand-in for the host generator's PerlinOctaveNoise: jnoise's Perlin octaves, summed.
package mod.bespectacled.modernbetaforge.util.noise;

import de.articdive.jnoise.core.api.functions.Interpolation;
import de.articdive.jnoise.generators.noise_parameters.fade_functions.FadeFunction;
import de.articdive.jnoise.modules.octavation.fractal_functions.FractalFunction;
import de.articdive.jnoise.pipeline.JNoise;

import java.util.Random;

public class PerlinOctaveNoise {
    private final JNoise noise;
    private final double totalWeight;

    /**
     * Each octave has half the frequency and twice the weight of the one before.
     */
    public PerlinOctaveNoise(Random random, int octaves, boolean incrementSeed) {
        this.noise = JNoise.newBuilder()
            .perlin(random.nextLong(), Interpolation.LINEAR, FadeFunction.QUINTIC_POLY)
            .octavate(octaves, 2.0D, 0.5D, FractalFunction.FBM, incrementSeed)
            .build();
        this.totalWeight = (1 << octaves) - 1;
    }

    /**
     * The octaves' sum at (x * scaleX, z * scaleZ); jnoise divides it by their total weight.
     */
    public double scaledSample(double x, double z, double scaleX, double scaleZ) {
        return this.noise.evaluateNoise(x * scaleX, z * scaleZ) * this.totalWeight;
    }
}
