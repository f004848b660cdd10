package com.example.examplemod;

import net.neoforged.neoforge.common.ModConfigSpec;

// The mod reads no setting, so its config spec is empty.
public class Config {
    /**
     * The builder gets no define calls, so the spec has no entries.
     */
    public static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
