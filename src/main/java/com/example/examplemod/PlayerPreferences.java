/*
 * Keeps each player's broadcast filter switches in a static in-memory map keyed by UUID, filled
 * lazily from a defaults map in which every known filter is on.
 */
package com.example.examplemod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerPreferences {
    // Store player filter preferences
    private static final Map<UUID, Map<String, Boolean>> playerFilters = new HashMap<>();

    // Unknown players and unknown filters count as enabled
    public static boolean isFilterEnabled(UUID playerUUID, String filterName) {
        // Nothing is stored on a read; the fallback defaults map is built and discarded on each
        // call.
        return playerFilters.getOrDefault(playerUUID, getDefaultFilters()).getOrDefault(filterName, true);
    }

    public static void setFilterEnabled(UUID playerUUID, String filterName, boolean enabled) {
        playerFilters.computeIfAbsent(playerUUID, k -> getDefaultFilters()).put(filterName, enabled);
    }

    public static Map<String, Boolean> getPlayerFilters(UUID playerUUID) {
        // Returns the stored map itself, so a caller's changes to it change that player's saved
        // filters.
        return playerFilters.computeIfAbsent(playerUUID, k -> getDefaultFilters());
    }

    // Default filter settings (all enabled by default)
    public static Map<String, Boolean> getDefaultFilters() {
        // A new map on each call, so no two players share one filter map.
        Map<String, Boolean> defaults = new HashMap<>();
        defaults.put("legendary", true);
        defaults.put("shiny", true);
        defaults.put("boss", true);
        defaults.put("ultra_beast", true);
        defaults.put("raid_legendary", true);
        defaults.put("zygarde_cell", true);
        defaults.put("zygarde_core", true);
        return defaults;
    }
}
