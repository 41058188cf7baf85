// Stand-in for Minecraft's GenLayerRiver: marks the cells on a region's border as river.
package net.minecraft.world.gen.layer;

public class GenLayerRiver extends GenLayer {
    /**
     * The river biome's id; other cells get -1.
     */
    public static final int RIVER_ID = 7;

    public GenLayerRiver(long seed, GenLayer parent) {
        super(seed, parent);
    }

    @Override
    public int[] func_75904_a(int x, int z, int width, int height) {
        return this.mapCross(x, z, width, height, (centre, west, east, north, south) ->
            centre == west && centre == east && centre == north && centre == south ? -1 : RIVER_ID);
    }
}
