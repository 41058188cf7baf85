// Stand-in for Minecraft's Biome: a biome known by its id.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

public class Biome {
    private static final Map<Integer, Biome> BIOMES = new HashMap<>();

    public Biome(int id) {
        BIOMES.put(id, this);
    }

    /**
     * The biome with this id, else the fallback.
     */
    public static Biome func_180276_a(int id, Biome fallback) {
        return BIOMES.getOrDefault(id, fallback);
    }
}
