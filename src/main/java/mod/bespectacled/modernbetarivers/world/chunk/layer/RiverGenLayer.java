/*
 * Builds a vanilla biome layer chain that marks river cells over a world made only of plains and
 * returns it for river sampling. A fixed plains layer is zoomed, turned into river-init noise,
 * zoomed twice more plus `riverSize` extra times, edge-detected into rivers and smoothed, then
 * mixed back over the plains base and Voronoi-zoomed. Only the mix and Voronoi layers are given
 * the world seed, which in vanilla also seeds every parent layer they wrap.
 */
package mod.bespectacled.modernbetarivers.world.chunk.layer;

import mod.bespectacled.modernbetaforge.world.biome.layer.custom.GenLayerFixed;
import mod.bespectacled.modernbetaforge.world.setting.ModernBetaGeneratorSettings;
import mod.bespectacled.modernbetarivers.world.setting.SettingTags;

import net.minecraft.world.WorldType;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerRiver;
import net.minecraft.world.gen.layer.GenLayerRiverInit;
import net.minecraft.world.gen.layer.GenLayerRiverMix;
import net.minecraft.world.gen.layer.GenLayerSmooth;
import net.minecraft.world.gen.layer.GenLayerVoronoiZoom;
import net.minecraft.world.gen.layer.GenLayerZoom;

public class RiverGenLayer {
    public static GenLayer[] initRiverLayers(long seed, WorldType worldType, ModernBetaGeneratorSettings settings) {
        int riverSize = settings.getIntProperty(SettingTags.RIVER_SIZE);
        
        GenLayer baseLayer = new GenLayerFixed(1L, GenLayerFixed.PLAINS);
        // A zoom count of 0 performs no zoom, so this yields the plains base as it is.
        GenLayer genLayerRiver = GenLayerZoom.func_75915_a(1000L, baseLayer, 0);
        genLayerRiver = new GenLayerRiverInit(100L, genLayerRiver);
        genLayerRiver = GenLayerZoom.func_75915_a(1000L, genLayerRiver, 2);
        // Each extra zoom doubles the scale, so a larger `riverSize` gives wider and more widely
        // spaced rivers.
        genLayerRiver = GenLayerZoom.func_75915_a(1000L, genLayerRiver, riverSize);
        genLayerRiver = new GenLayerRiver(1L, genLayerRiver);
        genLayerRiver = new GenLayerSmooth(1000L, genLayerRiver);
        
        GenLayer genLayerRiverMix = new GenLayerRiverMix(100L, baseLayer, genLayerRiver);
        GenLayer genLayerVoronoi = new GenLayerVoronoiZoom(10L, genLayerRiverMix);
        
        genLayerRiverMix.func_75905_a(seed);
        genLayerVoronoi.func_75905_a(seed);
        
        // Index 1 holds the Voronoi layer at block resolution, which `RiverHeightSampler` takes;
        // slots 0 and 2 both hold the unzoomed mix layer.
        return new GenLayer[] { genLayerRiverMix, genLayerVoronoi, genLayerRiverMix };
    }   
}
