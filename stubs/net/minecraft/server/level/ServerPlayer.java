// Stand-in for Minecraft's ServerPlayer: a player who joins the server and reads chat.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    private final String name;
    /** The messages this player got; the player's chat shows them as printed. */
    public final List<Component> messages = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name, double x, double y, double z) {
        super(level, x, y, z);
        this.name = name;
        // Joins the player list on creation, not at login as in Minecraft.
        server.getPlayerList().getPlayers().add(this);
    }

    public Component getName() {
        return Component.literal(name);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    public void sendSystemMessage(Component message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message.getChatLine());
    }

    public List<String> chat() {
        return messages.stream().map(Component::getChatLine).toList();
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(name, this);
    }
}
