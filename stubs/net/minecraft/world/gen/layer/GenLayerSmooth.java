// Stand-in for Minecraft's GenLayerSmooth: a cell between equal neighbours takes their value.
package net.minecraft.world.gen.layer;

public class GenLayerSmooth extends GenLayer {
    public GenLayerSmooth(long seed, GenLayer parent) {
        super(seed, parent);
    }

    @Override
    public int[] func_75904_a(int x, int z, int width, int height) {
        return this.mapCross(x, z, width, height, (centre, west, east, north, south) ->
            west == east ? west : (north == south ? north : centre));
    }
}
