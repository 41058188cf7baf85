// Stand-in for Forge and the host generator: loads the mod and runs its samplers on one world.
package example;

import mod.bespectacled.modernbetaforge.api.registry.ModernBetaRegistries;
import mod.bespectacled.modernbetaforge.api.world.chunk.noise.NoiseHeight;
import mod.bespectacled.modernbetaforge.api.world.chunk.source.NoiseChunkSource;
import mod.bespectacled.modernbetaforge.world.setting.ModernBetaGeneratorSettings;
import mod.bespectacled.modernbetarivers.ModernBetaRivers;
import mod.bespectacled.modernbetarivers.world.chunk.noise.RiverHeightSampler;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * Arguments: seed chunkX chunkZ [key=value ...], a key being a setting's path, chunkSource or
 * landDepth.
 */
public class RiverExample {
    public static void main(String[] args) {
        // The game's log setup prints warnings; log4j's own prints errors alone.
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        // Calls init directly on a new instance. Under Forge, the loader builds the mod's instance
        // and sends this event to its EventHandler method.
        new ModernBetaRivers().init(new FMLInitializationEvent());

        int chunkX = Integer.parseInt(args[1]);
        int chunkZ = Integer.parseInt(args[2]);
        NoiseHeight land = new NoiseHeight(1.0D, 8.5D);
        ModernBetaGeneratorSettings settings = new ModernBetaGeneratorSettings();
        for (int i = 3; i < args.length; ++i) {
            String[] pair = args[i].split("=", 2);
            if (pair[0].equals("chunkSource")) {
                settings.chunkSource = pair[1];
            } else if (pair[0].equals("landDepth")) {
                land = new NoiseHeight(1.0D, Double.parseDouble(pair[1]));
            } else {
                settings.properties.put(ModernBetaRivers.createRegistryKey(pair[0]), pair[1]);
            }
        }

        NoiseChunkSource chunkSource = new NoiseChunkSource(Long.parseLong(args[0]));
        int size = chunkSource.getNoiseSizeX();
        for (var entry : ModernBetaRegistries.NOISE_HEIGHT_SAMPLER.entrySet()) {
            RiverHeightSampler sampler = (RiverHeightSampler)entry.getValue().apply(chunkSource, settings);
            System.out.printf("%s: rivers enabled %b; depth %.3f, scale %.3f becomes:%n", entry.getKey(), sampler.areRiversEnabled(), land.depth, land.scale);

            for (int localZ = 0; localZ <= size; ++localZ) {
                for (int localX = 0; localX <= size; ++localX) {
                    NoiseHeight height = sampler.sampleNoiseHeight(land, chunkX * size, chunkZ * size, localX, localZ, size, size);
                    System.out.printf("column %d,%d: depth %.3f, scale %.3f%n", localX, localZ, height.depth, height.scale);
                }
            }

            System.out.println("Rivers (~) around the chunk, 8 blocks a letter, 16 a line:");
            for (int z = -320; z < 320; z += 16) {
                StringBuilder line = new StringBuilder();
                for (int x = -384; x < 384; x += 8) {
                    line.append(sampler.isRiverAt(chunkX * 16 + x, chunkZ * 16 + z, 0.5D) ? '~' : '.');
                }
                System.out.println(line);
            }
        }
    }
}
