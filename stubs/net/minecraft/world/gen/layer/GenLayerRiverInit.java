// Stand-in for Minecraft's GenLayerRiverInit: splits the world into random regions.
package net.minecraft.world.gen.layer;

public class GenLayerRiverInit extends GenLayer {
    public GenLayerRiverInit(long seed, GenLayer parent) {
        super(seed, parent);
    }

    @Override
    public int[] func_75904_a(int x, int z, int width, int height) {
        int[] result = new int[width * height];

        for (int i = 0; i < result.length; ++i) {
            // Never reads the parent in this stub; Minecraft's leaves ocean cells zero.
            result[i] = this.nextInt(x + i % width, z + i / width, 1 << 16);
        }

        return result;
    }
}
