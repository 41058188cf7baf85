// Stand-in for Minecraft's GenLayerRiverMix: lays rivers over biomes.
package net.minecraft.world.gen.layer;

public class GenLayerRiverMix extends GenLayer {
    private final GenLayer biomes;

    // The river stack is the parent, so that seeding this layer seeds it.
    public GenLayerRiverMix(long seed, GenLayer biomes, GenLayer rivers) {
        super(seed, rivers);
        this.biomes = biomes;
    }

    @Override
    public int[] func_75904_a(int x, int z, int width, int height) {
        int[] biomes = this.biomes.func_75904_a(x, z, width, height);
        int[] rivers = this.parent.func_75904_a(x, z, width, height);

        for (int i = 0; i < biomes.length; ++i) {
            if (rivers[i] == GenLayerRiver.RIVER_ID) {
                biomes[i] = GenLayerRiver.RIVER_ID;
            }
        }

        return biomes;
    }
}
