// Stand-in for the host generator's NoiseHeight: a noise column's scale and depth.
package mod.bespectacled.modernbetaforge.api.world.chunk.noise;

public class NoiseHeight {
    public final double scale;
    public final double depth;

    public NoiseHeight(double scale, double depth) {
        this.scale = scale;
        this.depth = depth;
    }
}
