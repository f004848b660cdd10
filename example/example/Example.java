// Example that plays the host: starts a stand-in server, loads the mod as NeoForge does, and posts the events it answers.
package example;

import com.example.examplemod.BroadcastCommand;
import com.example.examplemod.broadcastpixelmonMod;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.raids.StartRaidEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.LegendarySpawnEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.boss.BossTier;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.spawning.SpawnAction;
import com.pixelmonmod.pixelmon.api.spawning.SpawnLocation;
import com.pixelmonmod.pixelmon.entities.DenEntity;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.init.registry.BlockRegistration;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class Example {
    /**
     * The steps depend on their order: the mod must exist before its command class is registered,
     * and commands must be registered before step 5 runs them.
     */
    public static void main(String[] args) throws Exception {
        step("1. A server starts with Ash and Misty in the overworld and Brock in the nether");
        MinecraftServer server = new MinecraftServer();
        ServerLevel overworld = level("overworld", "plains");
        ServerLevel nether = level("the_nether", "nether_wastes");
        ServerPlayer ash = new ServerPlayer(server, overworld, "Ash", 0, 64, 0);
        ServerPlayer misty = new ServerPlayer(server, overworld, "Misty", 200, 70, -40);
        new ServerPlayer(server, nether, "Brock", 10, 40, 10);

        step("2. The loader constructs the mod");
        // A fresh BusBuilder bus serves as the mod's own bus; every event below is posted on
        // NeoForge.EVENT_BUS or Pixelmon.EVENT_BUS instead.
        new broadcastpixelmonMod(BusBuilder.builder().build(), new ModContainer("broadcastpixelmon"));

        step("3. The loader registers BroadcastCommand and the server registers its commands");
        // Registering the class rather than an instance makes the NeoForge bus pick up its static
        // handlers; this must precede the next line, or the dispatcher never gets the broadcast
        // node.
        NeoForge.EVENT_BUS.register(BroadcastCommand.class);
        // Without the broadcast node, step 5 would throw CommandSyntaxException with "Unknown
        // command at 'broadcast'" from the dispatcher.
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getDispatcher()));

        step("4. The players log in");
        // Each player gets a separate login event; the tests expect the greeting to go only to the
        // player named in that event.
        server.getPlayerList().getPlayers().forEach(player -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));

        step("5. Misty lists her filters, then turns shiny announcements off");
        // The source carries Misty as its entity; a source without a player gets "Only players can
        // use this command", as the tests check.
        server.getDispatcher().execute("broadcast filters", misty.createCommandSourceStack());
        // The change applies to Misty alone; Ash keeps receiving shiny announcements.
        server.getDispatcher().execute("broadcast toggle shiny", misty.createCommandSourceStack());

        step("6. Pokémon spawn, a raid starts and a Zygarde Cell is placed");
        // From (20,65,15), Ash at (0,64,0) is about 25 blocks away and Misty at (200,70,-40) about
        // 188, while Brock is in the nether, so Ash is the nearest player in this dimension.
        BlockPos near = new BlockPos(20, 65, 15);
        // A legendary spawn is posted as DoSpawn with no entity; the species, marked legendary by
        // its second argument, travels in the event itself.
        Pixelmon.EVENT_BUS.post(new LegendarySpawnEvent.DoSpawn(
            new SpawnAction(new SpawnLocation(overworld, near), null), new Species("Mewtwo", true, false)));
        // A shiny Pikachu, after Misty turned her shiny filter off in step 5.
        spawn(overworld, near, new Pokemon(new Species("Pikachu", false, false), true), null);
        // A non-null BossTier makes this entity a boss.
        spawn(overworld, near, new Pokemon(new Species("Charizard", false, false), false), new BossTier("enum.trainerBoss.rare"));
        // The third Species argument marks Nihilego as an ultra beast.
        spawn(overworld, near, new Pokemon(new Species("Nihilego", false, true), false), null);
        // The den stands at fractional coordinates; the tests expect raid messages to give its
        // block position, here -11 64 -1.
        DenEntity den = new DenEntity(overworld, -10.5, 64, -0.5);
        // The raid Pokémon is a legendary Zapdos, flagged as a raid Pokémon by the last argument.
        Pixelmon.EVENT_BUS.post(new StartRaidEvent(den,
            new PixelmonEntity(overworld, -10.5, 64, -0.5, new Pokemon(new Species("Zapdos", true, false), false), null, true)));
        // Only Zygarde Cell and Core placements are announced; the tests show that another block
        // placed here would print nothing.
        NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(overworld, new BlockPos(5, 64, 5),
            new BlockState(BlockRegistration.ZYGARDE_CELL.value())));
    }

    private static void step(String text) {
        System.out.println();
        System.out.println("== " + text);
    }

    /**
     * Both keys are in the minecraft namespace; the biome holder is keyed so messages can name the
     * biome, as in biome.minecraft.plains in the tests.
     */
    private static ServerLevel level(String dimension, String biome) {
        return new ServerLevel(new ResourceKey<>(new ResourceLocation("minecraft", dimension)),
            new Holder<>(new Biome(), new ResourceKey<>(new ResourceLocation("minecraft", biome))));
    }

    /**
     * Builds a non-raid entity at pos and posts a plain SpawnEvent for it; a non-null tier makes
     * the Pokémon a boss.
     */
    private static void spawn(ServerLevel level, BlockPos pos, Pokemon pokemon, BossTier bossTier) {
        PixelmonEntity entity = new PixelmonEntity(level, pos.getX(), pos.getY(), pos.getZ(), pokemon, bossTier, false);
        Pixelmon.EVENT_BUS.post(new SpawnEvent(new SpawnAction(new SpawnLocation(level, pos), entity)));
    }
}
