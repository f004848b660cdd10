// Stand-in for Pixelmon's SpawnLocation: where a spawn happens.
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class SpawnLocation {
    public final Location location;

    public SpawnLocation(Level world, BlockPos pos) {
        this.location = new Location(world, pos);
    }

    public Holder<Biome> getBiome() {
        return location.world.getBiome(location.pos);
    }

    public static class Location {
        public final Level world;
        public final BlockPos pos;

        Location(Level world, BlockPos pos) {
            this.world = world;
            this.pos = pos;
        }
    }
}
