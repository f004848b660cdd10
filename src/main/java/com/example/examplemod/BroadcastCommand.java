/*
 * Adds two player-only commands under /broadcast for viewing and flipping the per-player filters
 * held in PlayerPreferences. 'filters' prints a gold header and then one row per filter. Clicking
 * a row's ✓ or ✗ mark runs '/broadcast toggle <name>', so the listing feeds straight into the
 * toggle handler. 'toggle' reads the current state, stores its inverse and reports the new state.
 */
package com.example.examplemod;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "broadcastpixelmon")
public class BroadcastCommand {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Brigadier merges child literals of the same name, so this 'broadcast' root and the one
        // in onToggleFilter become one node carrying both subcommands.
        event.getDispatcher().register(
            Commands.literal("broadcast")
                .then(Commands.literal("filters")
                    .executes(context -> showFilters(context.getSource())))
        );
    }

    private static int showFilters(CommandSourceStack source) {
        // Only a player has a UUID with filters and can receive the rows; any other source takes
        // the failure branch and returns 0.
        if (source.getEntity() instanceof ServerPlayer player) {
            Component message = Component.empty()
                .append(Component.literal("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
                    .withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD)))
                .append(Component.literal("\n"))
                .append(Component.literal("BroadcastPixelmon Filters")
                    .withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD).withBold(true)))
                .append(Component.literal("\n"))
                .append(Component.literal("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
                    .withStyle(Style.EMPTY.withColor(ChatFormatting.GOLD)));

            player.sendSystemMessage(message);

            // Add filter status lines with toggle buttons
            Map<String, Boolean> filters = PlayerPreferences.getPlayerFilters(player.getUUID());
            // These arrays are parallel, pairing each stored key at index i with its display
            // label, so they must keep the same length and order. Rows appear in this array order,
            // not HashMap order.
            String[] filterNames = {"legendary", "shiny", "boss", "ultra_beast", "raid_legendary", "zygarde_cell", "zygarde_core"};
            String[] filterLabels = {"Legendary", "Shiny", "Boss", "Ultra Beast", "Raid Legendary", "Zygarde Cell", "Zygarde Core"};

            for (int i = 0; i < filterNames.length; i++) {
                String filterName = filterNames[i];
                String filterLabel = filterLabels[i];
                // getPlayerFilters seeds a new player's map with all seven defaults and no code
                // here removes keys, so each name in filterNames has an entry to unbox.
                boolean enabled = filters.get(filterName);

                Component filterMessage = Component.empty()
                    .append(Component.literal(enabled ? "✓" : "✗")
                        .withStyle(Style.EMPTY
                            .withColor(enabled ? ChatFormatting.GREEN : ChatFormatting.RED)
                            .withClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/broadcast toggle " + filterName))
                            .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, Component.literal("Click to toggle")))))
                    .append(Component.literal(" " + filterLabel)
                        .withStyle(Style.EMPTY.withColor(ChatFormatting.WHITE)));

                player.sendSystemMessage(filterMessage);
            }

            return 1;
        } else {
            source.sendFailure(Component.literal("Only players can use this command"));
            return 0;
        }
    }

    @SubscribeEvent
    public static void onToggleFilter(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.literal("broadcast")
                .then(Commands.literal("toggle")
                    .then(Commands.argument("filter", StringArgumentType.word())
                        .executes(context -> toggleFilter(context.getSource(), StringArgumentType.getString(context, "filter")))))
        );
    }

    private static int toggleFilter(CommandSourceStack source, String filterName) {
        if (source.getEntity() instanceof ServerPlayer player) {
            // For a player with no stored map, this answers true from fresh defaults and the next
            // line stores a seeded map. So a first toggle of 'shiny' saves false and reports
            // DISABLED.
            boolean currentState = PlayerPreferences.isFilterEnabled(player.getUUID(), filterName);
            PlayerPreferences.setFilterEnabled(player.getUUID(), filterName, !currentState);

            Component message = Component.literal("Filter '" + filterName + "' is now " + (!currentState ? "ENABLED" : "DISABLED"))
                .withStyle(Style.EMPTY.withColor(!currentState ? ChatFormatting.GREEN : ChatFormatting.RED));

            player.sendSystemMessage(message);
            return 1;
        } else {
            source.sendFailure(Component.literal("Only players can use this command"));
            return 0;
        }
    }
}
