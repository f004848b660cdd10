// Stand-in for Pixelmon's BossTier: how strong a boss is, named by a key such as enum.trainerBoss.rare.
package com.pixelmonmod.pixelmon.api.pokemon.boss;

public class BossTier {
    private final String name;

    public BossTier(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
