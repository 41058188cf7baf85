// Stand-in for Minecraft's ResourceLocation: a domain:path name, equal by value.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    public ResourceLocation(String domain, String path) {
        // Keeps case as given in this stub; Minecraft's lowercases domain and path.
        this.name = domain + ":" + path;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && this.name.equals(other.toString());
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
