// Stand-in for Minecraft's IntCache: the layers here pool no arrays, so there is nothing to free.
package net.minecraft.world.gen.layer;

public class IntCache {
    public static void func_76446_a() {
    }
}
