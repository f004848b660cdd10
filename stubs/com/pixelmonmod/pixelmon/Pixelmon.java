// Stand-in for Pixelmon's main class: Pixelmon's event bus, a real one.
package com.pixelmonmod.pixelmon;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class Pixelmon {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
