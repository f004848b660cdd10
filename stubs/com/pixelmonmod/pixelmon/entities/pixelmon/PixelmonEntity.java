// Stand-in for Pixelmon's PixelmonEntity: a Pokémon in the world, maybe a boss of some tier or a raid's Pokémon.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.boss.BossTier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PixelmonEntity extends Entity {
    private final Pokemon pokemon;
    private final BossTier bossTier;
    private final boolean raid;

    /** bossTier is null for a Pokémon that is no boss. */
    public PixelmonEntity(Level level, double x, double y, double z, Pokemon pokemon, BossTier bossTier, boolean raid) {
        super(level, x, y, z);
        this.pokemon = pokemon;
        this.bossTier = bossTier;
        this.raid = raid;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    public boolean isBossPokemon() {
        return bossTier != null;
    }

    public BossTier getBossTier() {
        return bossTier;
    }

    public boolean isRaidPokemon() {
        return raid;
    }
}
