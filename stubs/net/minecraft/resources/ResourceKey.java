// Stand-in for Minecraft's ResourceKey: the id of a registered thing.
package net.minecraft.resources;

/**
 * Unlike Minecraft's key, this one holds no registry name and is told apart by location alone.
 */
public record ResourceKey<T>(ResourceLocation location) {
}
