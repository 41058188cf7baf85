// Stand-in for Minecraft's WorldType: the customized type the mod names.
package net.minecraft.world;

public class WorldType {
    public static final WorldType field_180271_f = new WorldType();
}
