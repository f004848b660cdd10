package com.example.examplemod;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.raids.StartRaidEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.LegendarySpawnEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.entities.DenEntity;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;
import com.pixelmonmod.pixelmon.init.registry.BlockRegistration;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@Mod("broadcastpixelmon")
public class broadcastpixelmonMod {
    public broadcastpixelmonMod(IEventBus modEventBus, ModContainer modContainer) {
        Pixelmon.EVENT_BUS.register(this);
        NeoForge.EVENT_BUS.register(this);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    // Helper method to generate waypoint string with enhanced coordinates display
    private Component buildWaypointLink(Component name, String dimension, int x, int y, int z, String playerName) {
        // The plain text is embedded inside double quotes in the command, so a name containing a
        // quote would break the argument.
        String nameString = name.getString(); // Convert Component to plain text

        // Create the jm waypoint command string with all components
        String command = "/jm waypoint temp create \"" + nameString + "\" " + dimension + " " + x + " " + y + " " + z
            + " blue " + playerName + " true";

        // Create the clickable component with enhanced coordinates display
        return Component.literal("[x:" + x + " y:" + y + " z:" + z + "]") // Show all coordinates
            .withStyle(Style.EMPTY
                .withColor(ChatFormatting.AQUA)
                .withUnderlined(true) // Underline to make it look like a link
                // Clicking the link runs the waypoint command
                .withClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, command))
                // Hovering shows the localized tooltip
                .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,
                    Component.translatable("broadcastpixelmon.waypoint.tooltip")))
            );
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        Component message = Component.empty()
            .append(Component.literal("📢 BroadcastPixelmon").withStyle(Style.EMPTY.withColor(ChatFormatting.YELLOW)))
            .append(Component.literal(" v1.1.0").withStyle(Style.EMPTY.withColor(ChatFormatting.GRAY)))
            .append(Component.literal(" | ").withStyle(Style.EMPTY.withColor(ChatFormatting.YELLOW)))
            .append(Component.translatable("broadcastpixelmon.login.message")
                .withStyle(Style.EMPTY
                    .withColor(ChatFormatting.AQUA)
                    .withUnderlined(true)
                    .withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.curseforge.com/members/modauthor"))
                    .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, Component.literal("Click to visit CurseForge!")))
                )
            );

        player.sendSystemMessage(message);
    }

    @SubscribeEvent
    public void onLegendarySpawn(LegendarySpawnEvent.DoSpawn event) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        Species legendary = event.getLegendary();
        if (legendary == null) return;

        // Use localized Pokémon name
        Component nameComponent = Component.literal(legendary.getLocalizedName());
        // The block coordinates are used both for the distance search and the waypoint link.
        int x = event.action.spawnLocation.location.pos.getX();
        int y = event.action.spawnLocation.location.pos.getY();
        int z = event.action.spawnLocation.location.pos.getZ();
        String biome = event.action.spawnLocation.getBiome().unwrapKey()
            .map(key -> key.location().getPath()).orElse("unknown");

        // The full dimension id such as "minecraft:overworld" is used here, both for matching
        // players and in the waypoint command.
        String dimension = event.action.spawnLocation.location.world.dimension().location().toString();

        // Only players in the spawn's dimension are considered; with none there, the localized
        // "nobody" text is used.
        ServerPlayer nearestPlayer = server.getPlayerList().getPlayers().stream()
            .filter(p -> p.level().dimension().location().toString().equals(dimension))
            .min((a, b) -> Double.compare(
                a.distanceToSqr(x, y, z),
                b.distanceToSqr(x, y, z)
            ))
            .orElse(null);

        // Localized fallback for no players (from mod resources)
        String nearestName = (nearestPlayer != null)
            ? nearestPlayer.getName().getString()
            : Component.translatable("broadcastpixelmon.nearest.nobody").getString();

        // Each player gets their own message because the waypoint command carries that player's
        // name.
        server.getPlayerList().getPlayers().forEach(player -> {
            // Check if legendary filter is enabled for this player
            if (!PlayerPreferences.isFilterEnabled(player.getUUID(), "legendary")) return;

            // Build waypoint component with player name
            Component waypointComponent = buildWaypointLink(nameComponent, dimension, x, y, z, player.getName().getString());

            Component message = Component.empty()
                // Use localized prefix from mod resources with gold color
                .append(Component.translatable("broadcastpixelmon.legendary.prefix").withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD)))
                .append(Component.literal(" "))
                // Use localized message from mod resources with gold color
                .append(Component.translatable("broadcastpixelmon.legendary.spawn",
                    nameComponent, nearestName).withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD)))
                .append(Component.literal(" "))
                .append(waypointComponent) // Insert custom clickable waypoint link
                .append(Component.literal(" "))
                // Biome translation with gold color to match the rest of the message (biomes come from Minecraft resources)
                .append(Component.translatable("biome.minecraft." + biome).withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD)));

            player.sendSystemMessage(message);
        });
    }

    @SubscribeEvent
    public void onSpawn(SpawnEvent event) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        if (!(event.action.getOrCreateEntity() instanceof PixelmonEntity pixelmon)) return;

        Pokemon pokemon = pixelmon.getPokemon();
        // Use localized Pokémon name
        Component nameComponent = Component.literal(pokemon.getSpecies().getLocalizedName());

        // A shiny boss reaches the shiny-and-boss branches below.
        boolean isBoss = pixelmon.isBossPokemon();
        boolean isUB = pokemon.isUltraBeast();
        boolean isRaid = pixelmon.isRaidPokemon();
        boolean isShiny = pokemon.isShiny();

        // Early return for non-notable spawns to avoid unnecessary processing
        if (!(isShiny || isBoss || isUB || isRaid)) return;

        // Boss tier label with the translation key prefix stripped
        String bossTier = "";

        // Turns a tier key such as "enum.trainerBoss.rare" into "[rare]". The pattern is a regex,
        // so each dot matches any character.
        if (isBoss) {
            String tier = pixelmon.getBossTier().getName();
            tier = tier.replaceAll("enum.trainerBoss.", "");
            bossTier = "[" + tier + "]";
        }

        int x = event.action.spawnLocation.location.pos.getX();
        int y = event.action.spawnLocation.location.pos.getY();
        int z = event.action.spawnLocation.location.pos.getZ();
        String biome = event.action.spawnLocation.getBiome().unwrapKey()
            .map(key -> key.location().getPath()).orElse("unknown");

        String dimension = event.action.spawnLocation.location.world.dimension().location().toString();

        ServerPlayer nearestPlayer = server.getPlayerList().getPlayers().stream()
            .filter(p -> p.serverLevel().dimension().location().toString().equals(dimension))
            .min((a, b) -> Double.compare(
                a.distanceToSqr(x, y, z),
                b.distanceToSqr(x, y, z)
            ))
            .orElse(null);

        // Localized fallback for no players (from mod resources)
        String nearestName = (nearestPlayer != null)
            ? nearestPlayer.getName().getString()
            : Component.translatable("broadcastpixelmon.nearest.nobody").getString();

        // Localized prefix keys for each spawn type
        String prefixKey;
        ChatFormatting color;

        // The order sets priority: shiny first, then boss, raid legendary, then Ultra Beast. A
        // shiny Ultra Beast takes the shiny Ultra Beast prefix.
        if (isShiny && isBoss) {
            prefixKey = "broadcastpixelmon.spawn.shiny_boss.prefix";
            color = ChatFormatting.LIGHT_PURPLE;
        } else if (isShiny && isUB) {
            prefixKey = "broadcastpixelmon.spawn.shiny_ultra_beast.prefix";
            color = ChatFormatting.YELLOW;
        } else if (isShiny) {
            prefixKey = "broadcastpixelmon.spawn.shiny.prefix";
            color = ChatFormatting.YELLOW;
        } else if (isBoss) {
            prefixKey = "broadcastpixelmon.spawn.boss.prefix";
            color = ChatFormatting.RED;
        } else if (isRaid && pokemon.isLegendary()) {
            prefixKey = "broadcastpixelmon.spawn.raid_legendary.prefix";
            color = ChatFormatting.RED;
        } else if (isUB) {
            prefixKey = "broadcastpixelmon.spawn.ultra_beast.prefix";
            color = ChatFormatting.DARK_PURPLE;
        } else {
            return;
        }

        // Map conditions to filter names
        String filterName;
        // Uses the same order as the prefix choice, so each case reports under the filter of its
        // category.
        if (isShiny && isBoss) {
            filterName = "boss"; // Shiny boss counts as boss
        } else if (isShiny && isUB) {
            filterName = "ultra_beast"; // Shiny UB counts as UB
        } else if (isShiny) {
            filterName = "shiny";
        } else if (isBoss) {
            filterName = "boss";
        } else if (isRaid && pokemon.isLegendary()) {
            filterName = "raid_legendary";
        } else if (isUB) {
            filterName = "ultra_beast";
        } else {
            return;
        }

        final String finalBossTier = bossTier;

        server.getPlayerList().getPlayers().forEach(player -> {
            // Check if this player has the appropriate filter enabled
            if (!PlayerPreferences.isFilterEnabled(player.getUUID(), filterName)) return;

            // Build waypoint component with player name
            Component waypointComponent = buildWaypointLink(nameComponent, dimension, x, y, z, player.getName().getString());

            // Determine the tier color for English rarity names
            ChatFormatting tierColor;
            // For "[Rare]" this gives "rare". For a spawn that is not a boss the tier is empty, so
            // it falls to the default and only a space is printed before the name.
            String tierName = finalBossTier.replaceAll("\\[|\\]| ", "").toLowerCase(); // Remove brackets and spaces, convert to lowercase for switch
            switch (tierName) {
                case "common":
                    tierColor = ChatFormatting.GRAY;
                    break;
                case "uncommon":
                    tierColor = ChatFormatting.GREEN;
                    break;
                case "rare":
                    tierColor = ChatFormatting.BLUE;
                    break;
                case "epic":
                    tierColor = ChatFormatting.LIGHT_PURPLE;
                    break;
                case "legendary":
                    tierColor = ChatFormatting.GOLD;
                    break;
                case "ultimate":
                    tierColor = ChatFormatting.AQUA;
                    break;
                case "haunted":
                    tierColor = ChatFormatting.WHITE;
                    break;
                case "drowned":
                    tierColor = ChatFormatting.DARK_AQUA;
                    break;
                default:
                    tierColor = ChatFormatting.GRAY; // Default color for unknown tiers
                    break;
            }

            // Create the tier component
            Component tierComponent = Component.literal(finalBossTier + " ")
                .withStyle(Style.EMPTY.withColor(tierColor));

            // Combine tier and Pokémon name for a single component to use in the format
            Component pokemonNameWithTier = Component.empty()
                .append(tierComponent)
                .append(nameComponent); // nameComponent contains the localized Pokémon name

            Component message = Component.empty()
                // Colorized localized prefix from mod resources
                .append(Component.translatable(prefixKey).withStyle(Style.EMPTY.withColor(color)))
                .append(Component.literal(" "))
                // Use the localized message from mod resources with pokemonNameWithTier
                .append(Component.translatable("broadcastpixelmon.spawn.message",
                    pokemonNameWithTier, nearestName).withStyle(Style.EMPTY.withColor(color)))
                .append(Component.literal(" "))
                .append(waypointComponent) // Insert the custom clickable waypoint link
                .append(Component.literal(" "))
                // Colorize the biome part as well - use Minecraft resources for biome
                .append(Component.translatable("biome.minecraft." + biome).withStyle(Style.EMPTY.withColor(color)));

            player.sendSystemMessage(message);
        });
    }

    @SubscribeEvent
    public void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        Block placed = event.getPlacedBlock().getBlock();
        // Only placing a Zygarde Cell or Core block triggers a broadcast; every other block leaves
        // before the server lookup.
        boolean isCell = placed == BlockRegistration.ZYGARDE_CELL.value();
        boolean isCore = placed == BlockRegistration.ZYGARDE_CORE.value();

        // Early return for non-Zygarde blocks
        if (!(isCell || isCore)) return;

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        int x = event.getPos().getX();
        int y = event.getPos().getY();
        int z = event.getPos().getZ();
        String biome = event.getLevel().getBiome(event.getPos()).unwrapKey()
            .map(key -> key.location().getPath()).orElse("unknown");

        if (event.getLevel() instanceof ServerLevel serverLevel) {
            // The full dimension id such as "minecraft:overworld" is used, as in the spawn handlers.
            String dimension = serverLevel.dimension().location().toString();

            // Map conditions to filter names
            String filterName = isCell ? "zygarde_cell" : "zygarde_core";

            server.getPlayerList().getPlayers().forEach(player -> {
                // Check if this player has the appropriate filter enabled
                if (!PlayerPreferences.isFilterEnabled(player.getUUID(), filterName)) return;

                // Literal name used for the waypoint
                Component nameComponent = Component.literal("Zygarde");

                // Build waypoint component with player name
                Component waypointComponent = buildWaypointLink(nameComponent, dimension, x, y, z, player.getName().getString());

                Component message;
                if (isCell) {
                    message = Component.empty()
                        // Use localized prefix from mod resources with green color for Cell
                        .append(Component.translatable("broadcastpixelmon.zygarde.cell.prefix").withStyle(Style.EMPTY.withColor(ChatFormatting.GREEN)))
                        .append(Component.literal(" "))
                        // Use localized message from mod resources with green color for Cell
                        .append(Component.translatable("broadcastpixelmon.zygarde.message").withStyle(Style.EMPTY.withColor(ChatFormatting.GREEN)))
                        .append(Component.literal(" "))
                        .append(waypointComponent) // Insert clickable waypoint link
                        .append(Component.literal(" "))
                         // Biome translation with green color to match the rest of the message (biomes come from Minecraft resources)
                        .append(Component.translatable("biome.minecraft." + biome).withStyle(Style.EMPTY.withColor(ChatFormatting.GREEN)));
                } else {
                    message = Component.empty()
                        // Use localized prefix from mod resources with dark green color for Core
                        .append(Component.translatable("broadcastpixelmon.zygarde.core.prefix").withStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN)))
                        .append(Component.literal(" "))
                        // Use localized message from mod resources with dark green color for Core
                        .append(Component.translatable("broadcastpixelmon.zygarde.message").withStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN)))
                        .append(Component.literal(" "))
                        .append(waypointComponent) // Insert clickable waypoint link
                        .append(Component.literal(" "))
                        // Biome translation with dark green color to match the rest of the message (biomes come from Minecraft resources)
                        .append(Component.translatable("biome.minecraft." + biome).withStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN)));
                }

                player.sendSystemMessage(message);
            });
        }
    }

    // Broadcasts raids whose Pokémon is legendary
    @SubscribeEvent
    public void onRaidStart(StartRaidEvent event) {
        PixelmonEntity raidPixelmon = event.getRaidPixelmon();
        Pokemon pokemon = raidPixelmon.getPokemon();
        // Only raids whose Pokémon is legendary are announced.
        if (!pokemon.isLegendary()) return;

        // Use localized Pokémon name
        String pokemonName = pokemon.getSpecies().getName().toLowerCase().replace(" ", "_");
        Component nameComponent = Component.translatable("entity.pixelmon." + pokemonName);

        DenEntity den = event.getDen();
        // The den's block coordinates: the floor, also for negative coordinates.
        int x = (int) Math.floor(den.getX());
        int y = (int) Math.floor(den.getY());
        int z = (int) Math.floor(den.getZ());

        String dimension = den.level().dimension().location().toString();

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;

        // Uses the den's block position, so the distance order may differ slightly from the
        // exact den position.
        ServerPlayer nearestPlayer = server.getPlayerList().getPlayers().stream()
            .filter(p -> p.level().dimension().location().toString().equals(dimension))
            .min((a, b) -> Double.compare(
                a.distanceToSqr(new Vec3(x, y, z)),
                b.distanceToSqr(new Vec3(x, y, z))
            ))
            .orElse(null);

        // Localized fallback for no players (from mod resources)
        String nearestName = nearestPlayer != null
            ? nearestPlayer.getName().getString()
            : Component.translatable("broadcastpixelmon.nearest.nobody").getString();

        server.getPlayerList().getPlayers().forEach(player -> {
            // Check if raid legendary filter is enabled for this player
            if (!PlayerPreferences.isFilterEnabled(player.getUUID(), "raid_legendary")) return;

            // Build waypoint component with player name
            Component waypointComponent = buildWaypointLink(nameComponent, dimension, x, y, z, player.getName().getString());

            Component message = Component.empty()
                // Use localized prefix from mod resources
                .append(Component.translatable("broadcastpixelmon.raid.legendary.prefix").withStyle(Style.EMPTY.withColor(ChatFormatting.RED)))
                .append(Component.literal(" "))
                // Use localized message from mod resources with gold color for text
                .append(Component.translatable("broadcastpixelmon.raid.message",
                    nameComponent, nearestName).withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD)))
                .append(Component.literal(" "))
                .append(waypointComponent);

            player.sendSystemMessage(message);
        });
    }
}
