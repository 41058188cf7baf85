// Stand-in for the host generator's world settings.
package mod.bespectacled.modernbetaforge.world.setting;

import java.util.HashMap;
import java.util.Map;

import mod.bespectacled.modernbetaforge.api.registry.ModernBetaRegistries;

import net.minecraft.util.ResourceLocation;

public class ModernBetaGeneratorSettings {
    public String chunkSource = "modernbetaforge:beta";
    public float depthNoiseScaleX = 200.0F;
    public float depthNoiseScaleZ = 200.0F;
    public float baseSize = 8.5F;

    // The world's own values, read as their text; a key not here reads its registered default.
    public final Map<ResourceLocation, Object> properties = new HashMap<>();

    public int getIntProperty(ResourceLocation key) {
        return Integer.parseInt(this.getProperty(key));
    }

    public float getFloatProperty(ResourceLocation key) {
        return Float.parseFloat(this.getProperty(key));
    }

    public boolean getBooleanProperty(ResourceLocation key) {
        return Boolean.parseBoolean(this.getProperty(key));
    }

    private String getProperty(ResourceLocation key) {
        return String.valueOf(this.properties.getOrDefault(key, ModernBetaRegistries.DEFAULT_SETTINGS.get(key)));
    }
}
