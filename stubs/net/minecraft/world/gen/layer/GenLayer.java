// Stand-in for Minecraft's GenLayer: maps an area to ints, seeded per world.
package net.minecraft.world.gen.layer;

public abstract class GenLayer {
    protected final GenLayer parent;
    private final long baseSeed;
    private long worldSeed;

    protected GenLayer(long baseSeed, GenLayer parent) {
        this.baseSeed = baseSeed;
        this.parent = parent;
    }

    public void func_75905_a(long seed) {
        this.worldSeed = seed * 6364136223846793005L + this.baseSeed;

        if (this.parent != null) {
            this.parent.func_75905_a(seed);
        }
    }

    /**
     * The values of an area at (x, z), indexed i + j * width.
     */
    public abstract int[] func_75904_a(int x, int z, int width, int height);

    /**
     * A number in [0, bound) fixed by the world seed, this layer and the cell.
     */
    protected int nextInt(int x, int z, int bound) {
        long hash = this.worldSeed ^ x * 0x9E3779B97F4A7C15L ^ z * 0xC2B2AE3D27D4EB4FL;
        hash = (hash ^ hash >>> 31) * 0xBF58476D1CE4E5B9L;

        return (int)Math.floorMod(hash ^ hash >>> 29, (long)bound);
    }

    /**
     * Maps each cell from the parent's value there and at its four neighbours.
     */
    protected int[] mapCross(int x, int z, int width, int height, CrossRule rule) {
        int parentWidth = width + 2;
        int[] values = this.parent.func_75904_a(x - 1, z - 1, parentWidth, height + 2);
        int[] result = new int[width * height];

        for (int j = 0; j < height; ++j) {
            for (int i = 0; i < width; ++i) {
                int c = i + 1 + (j + 1) * parentWidth;
                result[i + j * width] = rule.apply(values[c], values[c - 1], values[c + 1], values[c - parentWidth], values[c + parentWidth]);
            }
        }

        return result;
    }

    protected interface CrossRule {
        int apply(int centre, int west, int east, int north, int south);
    }
}
