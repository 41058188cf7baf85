// Stand-in for Minecraft's GenLayerVoronoiZoom: scales its parent up four times, to blocks.
package net.minecraft.world.gen.layer;

public class GenLayerVoronoiZoom extends GenLayerZoom {
    public GenLayerVoronoiZoom(long seed, GenLayer parent) {
        super(seed, new GenLayerZoom(seed, parent));
    }
}
