// Stand-in for Minecraft's Level: a dimension with one biome throughout.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class Level {
    private final ResourceKey<Level> dimension;
    private final Holder<Biome> biome;

    public Level(ResourceKey<Level> dimension, Holder<Biome> biome) {
        this.dimension = dimension;
        this.biome = biome;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    /**
     * Ignores pos in this stub; Minecraft's Level looks the biome up by position.
     */
    public Holder<Biome> getBiome(BlockPos pos) {
        return biome;
    }
}
