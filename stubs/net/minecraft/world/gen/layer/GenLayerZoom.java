// Stand-in for Minecraft's GenLayerZoom: doubles its parent's scale, with ragged edges.
package net.minecraft.world.gen.layer;

public class GenLayerZoom extends GenLayer {
    public GenLayerZoom(long seed, GenLayer parent) {
        super(seed, parent);
    }

    public static GenLayer func_75915_a(long seed, GenLayer parent, int times) {
        for (int i = 0; i < times; ++i) {
            parent = new GenLayerZoom(seed + i, parent);
        }

        return parent;
    }

    @Override
    public int[] func_75904_a(int x, int z, int width, int height) {
        int parentX = x >> 1;
        int parentZ = z >> 1;
        int parentWidth = ((x + width) >> 1) - parentX + 1;
        int[] values = this.parent.func_75904_a(parentX, parentZ, parentWidth, ((z + height) >> 1) - parentZ + 1);
        int[] result = new int[width * height];

        for (int j = 0; j < height; ++j) {
            for (int i = 0; i < width; ++i) {
                // An odd cell takes either parent cell beside it.
                int pick = this.nextInt(x + i, z + j, 4);
                // Minecraft's zoom gives a cell that is odd on both axes the commonest of its four
                // parent cells; this stub picks one of them at random.
                int sourceX = (x + i + ((x + i) & pick & 1)) >> 1;
                int sourceZ = (z + j + ((z + j) & (pick >> 1) & 1)) >> 1;
                result[i + j * width] = values[sourceX - parentX + (sourceZ - parentZ) * parentWidth];
            }
        }

        return result;
    }
}
