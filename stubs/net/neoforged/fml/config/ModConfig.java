// Stand-in for NeoForge's ModConfig: the kinds of mod config.
package net.neoforged.fml.config;

public class ModConfig {
    /**
     * NeoForge also has CLIENT and SERVER.
     */
    public enum Type { COMMON }
}
