// Stand-in for Pixelmon's DenEntity: a raid den in the world.
package com.pixelmonmod.pixelmon.entities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class DenEntity extends Entity {
    public DenEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }
}
