/*
 * Checks the sampler that init registers: it never raises a column and pulls at least one down, it
 * leaves many columns exactly as land, it hands land back untouched when rivers are off or the
 * chunk source is not listed, every column its river map marks is lowered, and river size changes
 * that map. Each test builds a new sampler from the registry with the shared settings object, so a
 * setting must be put before createSampler to take effect.
 */
package mod.bespectacled.modernbetarivers.world.chunk.noise;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import mod.bespectacled.modernbetaforge.api.registry.ModernBetaRegistries;
import mod.bespectacled.modernbetaforge.api.world.chunk.noise.NoiseHeight;
import mod.bespectacled.modernbetaforge.api.world.chunk.source.NoiseChunkSource;
import mod.bespectacled.modernbetaforge.world.setting.ModernBetaGeneratorSettings;
import mod.bespectacled.modernbetarivers.ModernBetaRivers;
import mod.bespectacled.modernbetarivers.world.setting.SettingTags;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs the sampler that the mod registers, as the host does, over blocks -256 to 255 on both axes.
 */
public class RiverHeightSamplerTest {
    /**
     * The disabled cases compare by identity, so the sampler must return this very object there,
     * not a copy.
     */
    private static final NoiseHeight LAND = new NoiseHeight(1.0D, 8.5D);

    /**
     * JUnit makes a new instance for each test, so changes to properties or chunkSource never
     * carry into the next test.
     */
    private final ModernBetaGeneratorSettings settings = new ModernBetaGeneratorSettings();

    @Before
    public void startMod() {
        // Runs before every test; init puts the same keys into the static registries again, which
        // replaces the earlier values.
        new ModernBetaRivers().init(new FMLInitializationEvent());
    }

    @Test
    public void carvesRiversAndLeavesLandAwayFromThemAlone() {
        List<NoiseHeight> heights = sampleArea(this.createSampler());

        assertTrue(heights.stream().allMatch(height -> height.depth <= LAND.depth));
        assertTrue(heights.stream().anyMatch(height -> height.depth < LAND.depth));
        // Rivers are narrow: much of the area lies away from them.
        assertTrue(heights.stream().filter(height -> height.depth == LAND.depth && height.scale == LAND.scale).count() > heights.size() / 4);
    }

    @Test
    public void leavesEveryColumnWhenRiversAreOffOrTheChunkSourceIsNotListed() {
        assertTrue(this.createSampler().areRiversEnabled());

        // Stored as text, like the world's own values; getBooleanProperty parses String.valueOf of
        // whatever is stored.
        this.settings.properties.put(SettingTags.USE_RIVERS, "false");
        assertTrue(sampleArea(this.createSampler()).stream().allMatch(height -> height == LAND));

        // Clearing restores the default of rivers on, so from here only the chunk source, absent
        // from the config's list, turns them off.
        this.settings.properties.clear();
        this.settings.chunkSource = "modernbetaforge:unlisted";
        assertFalse(this.createSampler().areRiversEnabled());
        assertTrue(sampleArea(this.createSampler()).stream().allMatch(height -> height == LAND));
    }

    @Test
    public void findsRiversAmongTheColumnsThatCarvingPullsDown() {
        RiverHeightSampler sampler = this.createSampler();
        List<NoiseHeight> heights = sampleArea(sampler);
        List<Boolean> rivers = riverMap(sampler);

        // Both lists come from overArea in the same order, so index i names one noise cell, and
        // riverMap checks the block at four times its coordinates.
        for (int i = 0; i < heights.size(); ++i) {
            assertTrue(!rivers.get(i) || heights.get(i).depth < LAND.depth);
        }
        assertTrue(rivers.contains(true) && rivers.contains(false));
    }

    @Test
    public void riverSizeChangesTheRiverMap() {
        List<Boolean> rivers = riverMap(this.createSampler());
        // Same seed and everything else unchanged, so any difference comes from river size alone.
        this.settings.properties.put(SettingTags.RIVER_SIZE, "2");

        assertNotEquals(rivers, riverMap(this.createSampler()));
    }

    private RiverHeightSampler createSampler() {
        // The cast holds because init registers RiverHeightSampler::new under this key; the fixed
        // seed keeps every run alike.
        return (RiverHeightSampler)ModernBetaRegistries.NOISE_HEIGHT_SAMPLER.get(SettingTags.RIVER_SAMPLER).apply(new NoiseChunkSource(1234L), this.settings);
    }

    private static List<NoiseHeight> sampleArea(RiverHeightSampler sampler) {
        // Splits a cell coordinate into its 4-cell chunk start and local offset; for x = -5,
        // floorMod gives 3, so start -8 and local 3.
        return overArea((x, z) -> sampler.sampleNoiseHeight(LAND, x - Math.floorMod(x, 4), z - Math.floorMod(z, 4), Math.floorMod(x, 4), Math.floorMod(z, 4), 4, 4));
    }

    private static List<Boolean> riverMap(RiverHeightSampler sampler) {
        return overArea((x, z) -> sampler.isRiverAt(x * 4, z * 4, 0.5D));
    }

    private static <T> List<T> overArea(BiFunction<Integer, Integer, T> column) {
        // i / 128 gives x and i % 128 gives z, each shifted to -64..63; for example i = 129 gives
        // (-63, -63).
        return IntStream.range(0, 128 * 128).mapToObj(i -> column.apply(i / 128 - 64, i % 128 - 64)).collect(Collectors.toList());
    }
}
