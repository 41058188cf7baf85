// Stand-in for the host generator's ChunkCache: keeps per chunk what its function makes.
package mod.bespectacled.modernbetaforge.util.chunk;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class ChunkCache<T> {
    private final Map<Long, T> values = new HashMap<>();
    private final BiFunction<Integer, Integer, T> function;

    public ChunkCache(String name, BiFunction<Integer, Integer, T> function) {
        this.function = function;
    }

    public T get(int chunkX, int chunkZ) {
        return this.values.computeIfAbsent((long)chunkX << 32 | chunkZ & 0xFFFFFFFFL, key -> this.function.apply(chunkX, chunkZ));
    }
}
