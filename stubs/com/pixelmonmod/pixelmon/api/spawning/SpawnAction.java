// Stand-in for Pixelmon's SpawnAction: a spawn about to happen, with its location and the entity it spawns.
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.world.entity.Entity;

public class SpawnAction {
    public final SpawnLocation spawnLocation;
    private final Entity entity;

    public SpawnAction(SpawnLocation spawnLocation, Entity entity) {
        this.spawnLocation = spawnLocation;
        this.entity = entity;
    }

    public Entity getOrCreateEntity() {
        return entity;
    }
}
