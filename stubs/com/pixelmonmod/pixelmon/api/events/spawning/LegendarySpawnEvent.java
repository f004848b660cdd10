// Stand-in for Pixelmon's LegendarySpawnEvent: DoSpawn is posted when a legendary spawns.
package com.pixelmonmod.pixelmon.api.events.spawning;

import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;
import net.neoforged.bus.api.Event;

public abstract class LegendarySpawnEvent extends Event {
    public static class DoSpawn extends LegendarySpawnEvent {
        public final SpawnAction action;
        private final Species legendary;

        public DoSpawn(SpawnAction action, Species legendary) {
            this.action = action;
            this.legendary = legendary;
        }

        public Species getLegendary() {
            return legendary;
        }
    }
}
