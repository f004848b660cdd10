// Stand-in for Minecraft's ResourceLocation: an id such as minecraft:overworld.
package net.minecraft.resources;

/**
 * Without equals or hashCode, two ids with the same text compare unequal, unlike Minecraft's.
 */
public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
