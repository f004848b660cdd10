// Stand-in for Minecraft's Entity: something at a position in a level.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The position is fixed at construction in this stub, unlike Minecraft's Entity, which moves.
 */
public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    private final double x;
    private final double y;
    private final double z;

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Level level() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double distanceToSqr(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceToSqr(Vec3 position) {
        return distanceToSqr(position.x(), position.y(), position.z());
    }
}
