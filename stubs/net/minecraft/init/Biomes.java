// Stand-in for Minecraft's Biomes: the river, and the fallback for an id with no biome.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.layer.GenLayerRiver;

public class Biomes {
    public static final Biome field_76781_i = new Biome(GenLayerRiver.RIVER_ID);
    public static final Biome field_180279_ad = new Biome(0);
}
