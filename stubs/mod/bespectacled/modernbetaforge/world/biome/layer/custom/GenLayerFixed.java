// Stand-in for the host generator's GenLayerFixed: one biome id everywhere.
package mod.bespectacled.modernbetaforge.world.biome.layer.custom;

import java.util.Arrays;

import net.minecraft.world.gen.layer.GenLayer;

public class GenLayerFixed extends GenLayer {
    public static final int PLAINS = 1;

    private final int biomeId;

    public GenLayerFixed(long seed, int biomeId) {
        super(seed, null);
        this.biomeId = biomeId;
    }

    @Override
    public int[] func_75904_a(int x, int z, int width, int height) {
        int[] result = new int[width * height];
        Arrays.fill(result, this.biomeId);

        return result;
    }
}
