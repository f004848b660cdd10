// Stand-in for Pixelmon's BlockRegistration: the Zygarde blocks.
package com.pixelmonmod.pixelmon.init.registry;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.Block;

public class BlockRegistration {
    /**
     * The key is null, so unwrapKey() is empty, unlike a registered holder.
     */
    public static final Holder<Block> ZYGARDE_CELL = new Holder<>(new Block(), null);
    public static final Holder<Block> ZYGARDE_CORE = new Holder<>(new Block(), null);
}
