// Stand-in for Minecraft's MathHelper: the two functions the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Goes from a to b by t, with t clamped to [0, 1].
     */
    public static double func_151238_b(double a, double b, double t) {
        return t < 0.0D ? a : (t > 1.0D ? b : a + (b - a) * t);
    }

    public static float func_76129_c(float value) {
        return (float)Math.sqrt(value);
    }
}
