/*
 * JUnit tests that load the mod once, then give each test a new server with fresh commands and
 * three players, post Pixelmon and NeoForge events or run commands, and compare the chat lines
 * each player receives. Ash stands at x=100 and Misty at x=10 in the overworld, and Brock is in
 * the nether, so Misty is the nearest overworld player to each position the tests use. In the
 * expected strings, a clickable action appears in angle brackets after its text, such as a /jm
 * waypoint command that names the player receiving the line. Filters are switched per player
 * through PlayerPreferences, keyed by UUID, before the event under test.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BroadcastPixelmonTest {
    /**
     * Static, so every test and every server shares these two levels; other dimensions are built
     * on demand by level().
     */
    private static final ServerLevel OVERWORLD = level("minecraft", "overworld");
    private static final ServerLevel NETHER = level("minecraft", "the_nether");

    private MinecraftServer server;
    private ServerPlayer ash;
    private ServerPlayer misty;
    private ServerPlayer brock;

    /**
     * Runs once, because the mod and BroadcastCommand's handlers live on the static
     * NeoForge.EVENT_BUS, which outlives each test's server.
     */
    @BeforeAll
    static void loadMod() {
        new broadcastpixelmonMod(BusBuilder.builder().build(), new ModContainer("broadcastpixelmon"));
        NeoForge.EVENT_BUS.register(BroadcastCommand.class);
    }

    /**
     * Also called inside a test to reset. A new server brings a new dispatcher, so
     * RegisterCommandsEvent is posted again to give it the broadcast commands, and the new players
     * start with empty chat.
     */
    @BeforeEach
    void startServer() {
        server = new MinecraftServer();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getDispatcher()));
        ash = new ServerPlayer(server, OVERWORLD, "Ash", 100, 64, 0);
        misty = new ServerPlayer(server, OVERWORLD, "Misty", 10, 64, 0);
        brock = new ServerPlayer(server, NETHER, "Brock", 0, 64, 0);
    }

    /**
     * Every level gets a plains biome keyed minecraft:plains, which is why the expected lines end
     * in biome.minecraft.plains.
     */
    private static ServerLevel level(String namespace, String path) {
        return new ServerLevel(new ResourceKey<>(new ResourceLocation(namespace, path)),
            new Holder<>(new Biome(), new ResourceKey<>(new ResourceLocation("minecraft", "plains"))));
    }

    /**
     * Always spawns at (0,64,0), where Misty at x=10 is nearer than Ash at x=100; a null tier
     * means no boss, and raid marks a raid Pokémon.
     */
    private static void spawn(ServerLevel level, Pokemon pokemon, BossTier tier, boolean raid) {
        PixelmonEntity entity = new PixelmonEntity(level, 0, 64, 0, pokemon, tier, raid);
        Pixelmon.EVENT_BUS.post(new SpawnEvent(new SpawnAction(new SpawnLocation(level, new BlockPos(0, 64, 0)), entity)));
    }

    /**
     * Den and Pokémon share one overworld spot. With x=-10.5 the expected position is the den's
     * block, -11 64 -1, each fractional coordinate rounded down.
     */
    private static void raid(double x, boolean legendary) {
        Pokemon pokemon = new Pokemon(new Species("Zapdos", legendary, false), false);
        Pixelmon.EVENT_BUS.post(new StartRaidEvent(new DenEntity(OVERWORLD, x, 64.0, -0.5),
            new PixelmonEntity(OVERWORLD, x, 64.0, -0.5, pokemon, null, true)));
    }

    /**
     * Every placement lands at (1,64,-3).
     */
    private static void place(ServerLevel level, Block block) {
        NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, new BlockPos(1, 64, -3), new BlockState(block)));
    }

    private void run(String command, ServerPlayer player) throws Exception {
        server.getDispatcher().execute(command, player.createCommandSourceStack());
    }

    @Test
    void loginGreetsThePlayerWithTheCurseForgeLink() {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(ash));
        assertEquals(List.of("📢 BroadcastPixelmon v1.1.0 | More mods on CurseForge <open https://www.curseforge.com/members/modauthor>"), ash.chat());
        assertTrue(misty.chat().isEmpty());
    }

    @Test
    void legendarySpawnNamesTheNearestPlayerInItsDimensionOrNobody() {
        Species mewtwo = new Species("Mewtwo", true, false);
        // Misty turns legendary announcements off, yet she is still named as nearest: the filter
        // decides who receives the line, not who is nearest.
        PlayerPreferences.setFilterEnabled(misty.getUUID(), "legendary", false);
        Pixelmon.EVENT_BUS.post(new LegendarySpawnEvent.DoSpawn(new SpawnAction(new SpawnLocation(OVERWORLD, new BlockPos(1, 64, -3)), null), mewtwo));
        // Brock, in the nether, still receives the line; the waypoint command in it names its
        // receiver, Brock, while the dimension and position are the spawn's.
        assertEquals(List.of("[Legendary] A legendary Mewtwo has spawned! Nearest player: Misty [x:1 y:64 z:-3] "
            + "<run /jm waypoint temp create \"Mewtwo\" minecraft:overworld 1 64 -3 blue Brock true> biome.minecraft.plains"), brock.chat());
        assertEquals(1, ash.chat().size());
        assertTrue(misty.chat().isEmpty());

        // No player is in the_end, so the nearest player reads nobody; this is Ash's second line.
        Pixelmon.EVENT_BUS.post(new LegendarySpawnEvent.DoSpawn(new SpawnAction(new SpawnLocation(level("minecraft", "the_end"), new BlockPos(0, 64, 0)), null), mewtwo));
        assertTrue(ash.chat().get(1).contains("Nearest player: nobody [x:0"), ash.chat().get(1));
    }

    @Test
    void notableSpawnsGetTheirOwnPrefixAndFilterAndPlainOnesNothing() {
        Species pikachu = new Species("Pikachu", false, false);
        Species nihilego = new Species("Nihilego", false, true);
        // Columns are the Pokémon, boss tier, raid flag, expected opening and the filter that
        // governs the case. With no tier the tier text is empty, leaving two spaces before the
        // name; shiny bosses fall under boss and shiny ultra beasts under ultra_beast.
        Object[][] cases = {
            {new Pokemon(pikachu, true), null, false, "[Shiny]  Pikachu has spawned!", "shiny"},
            {new Pokemon(pikachu, false), new BossTier("enum.trainerBoss.rare"), false, "[Boss] [rare] Pikachu has spawned!", "boss"},
            {new Pokemon(pikachu, true), new BossTier("enum.trainerBoss.rare"), false, "[Shiny Boss] [rare] Pikachu has spawned!", "boss"},
            {new Pokemon(nihilego, false), null, false, "[Ultra Beast]  Nihilego has spawned!", "ultra_beast"},
            {new Pokemon(nihilego, true), null, false, "[Shiny Ultra Beast]  Nihilego has spawned!", "ultra_beast"},
            {new Pokemon(new Species("Zapdos", true, false), false), null, true, "[Raid Legendary]  Zapdos has spawned!", "raid_legendary"},
        };
        for (Object[] c : cases) {
            // A fresh server and fresh players each round, so each round's chats start empty.
            startServer();
            // Ash turns off this case's filter, so his empty chat below proves that filter covers
            // the case.
            PlayerPreferences.setFilterEnabled(ash.getUUID(), (String) c[4], false);
            spawn(OVERWORLD, (Pokemon) c[0], (BossTier) c[1], (boolean) c[2]);
            // Misty, at x=10, is the nearest player to (0,64,0).
            assertTrue(misty.chat().get(0).startsWith(c[3] + " Nearest player: Misty [x:0 y:64 z:0] <run /jm waypoint"), misty.chat().get(0));
            assertTrue(ash.chat().isEmpty(), (String) c[4]);
        }
        startServer();
        // A raid Pokémon that is not legendary, shiny, a boss or an ultra beast gets no
        // announcement.
        spawn(OVERWORLD, new Pokemon(pikachu, false), null, true);
        assertTrue(misty.chat().isEmpty());
    }

    @Test
    void bossTierIsColouredByItsRarity() {
        spawn(OVERWORLD, new Pokemon(new Species("Pikachu", false, false), false), new BossTier("enum.trainerBoss.legendary"), false);
        // messages holds the raw components, while chat() holds flattened text; the tier part sits
        // inside the name argument of the third sibling.
        MutableComponent message = (MutableComponent) misty.messages.get(0);
        MutableComponent nameWithTier = (MutableComponent) ((MutableComponent) message.getSiblings().get(2)).getArgs()[0];
        MutableComponent tier = (MutableComponent) nameWithTier.getSiblings().get(0);
        assertEquals("[legendary] ", tier.getString());
        assertEquals(ChatFormatting.GOLD, tier.getStyle().color());
    }

    @Test
    void zygardeCellAndCorePlacementsAreAnnouncedInTheirDimensionAndOtherBlocksNot() {
        // The cell goes into pixelmon:ultra_space, where no player stands, yet Ash in the
        // overworld gets the line; the waypoint carries that dimension, and placement lines name
        // no nearest player.
        place(level("pixelmon", "ultra_space"), BlockRegistration.ZYGARDE_CELL.value());
        place(OVERWORLD, BlockRegistration.ZYGARDE_CORE.value());
        // A plain Block is neither Zygarde block, so it adds nothing.
        place(OVERWORLD, new Block());
        assertEquals(List.of(
            "[Zygarde Cell] A Zygarde piece has been placed! [x:1 y:64 z:-3] <run /jm waypoint temp create \"Zygarde\" pixelmon:ultra_space 1 64 -3 blue Ash true> biome.minecraft.plains",
            "[Zygarde Core] A Zygarde piece has been placed! [x:1 y:64 z:-3] <run /jm waypoint temp create \"Zygarde\" minecraft:overworld 1 64 -3 blue Ash true> biome.minecraft.plains"),
            ash.chat());
    }

    @Test
    void legendaryRaidIsAnnouncedAtTheDensBlockAndOtherRaidsNot() {
        // Misty opts out, so only Ash receives the legendary raid, even though she is named
        // nearest at 20.5 blocks against Ash's 110.5.
        PlayerPreferences.setFilterEnabled(misty.getUUID(), "raid_legendary", false);
        raid(-10.5, true);
        // A non-legendary raid adds no line.
        raid(-10.5, false);
        // The raid line shows the translation key entity.pixelmon.zapdos rather than the species
        // name Zapdos.
        assertEquals(List.of("[Legendary Raid] A raid with a legendary entity.pixelmon.zapdos has started! Nearest player: Misty [x:-11 y:64 z:-1] "
            + "<run /jm waypoint temp create \"entity.pixelmon.zapdos\" minecraft:overworld -11 64 -1 blue Ash true>"), ash.chat());
        assertTrue(misty.chat().isEmpty());
    }

    @Test
    void filtersListsTheSevenFiltersWithTheirStateAndToggleLinks() throws Exception {
        // With Ash's boss filter off, the boss line below shows ✗.
        PlayerPreferences.setFilterEnabled(ash.getUUID(), "boss", false);
        run("broadcast filters", ash);
        List<String> chat = ash.chat();
        // One header line plus one line per filter, seven in all; each filter line is a mark, a
        // toggle command and the filter's label.
        assertEquals(8, chat.size());
        assertTrue(chat.get(0).contains("BroadcastPixelmon Filters"));
        assertEquals("✓ <run /broadcast toggle legendary> Legendary", chat.get(1));
        assertEquals("✗ <run /broadcast toggle boss> Boss", chat.get(3));
        assertEquals("✓ <run /broadcast toggle zygarde_core> Zygarde Core", chat.get(7));
    }

    @Test
    void toggleFlipsTheFilterForThatPlayerAlone() throws Exception {
        // The first toggle disables the filter for Ash alone; Misty still gets the placement.
        run("broadcast toggle zygarde_cell", ash);
        place(OVERWORLD, BlockRegistration.ZYGARDE_CELL.value());
        assertEquals(List.of("Filter 'zygarde_cell' is now DISABLED"), ash.chat());
        assertEquals(1, misty.chat().size());

        run("broadcast toggle zygarde_cell", ash);
        place(OVERWORLD, BlockRegistration.ZYGARDE_CELL.value());
        assertEquals("Filter 'zygarde_cell' is now ENABLED", ash.chat().get(1));
        // The disabled notice, the enabled notice, and now the placement line.
        assertEquals(3, ash.chat().size());
    }

    @Test
    void commandsFromASourceThatIsNoPlayerFail() throws Exception {
        // A source with no entity acts as the console; both commands report through sendFailure,
        // and the failures list records each call.
        CommandSourceStack console = new CommandSourceStack("Server", null);
        server.getDispatcher().execute("broadcast filters", console);
        server.getDispatcher().execute("broadcast toggle shiny", console);
        assertEquals(List.of("Only players can use this command", "Only players can use this command"), console.failures);
    }
}
