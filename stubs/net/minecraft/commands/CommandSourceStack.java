// Stand-in for Minecraft's CommandSourceStack: who runs a command, a player or the console.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final String textName;
    private final Entity entity;
    /** The failures shown to this source, as printed. */
    public final List<String> failures = new ArrayList<>();

    public CommandSourceStack(String textName, Entity entity) {
        this.textName = textName;
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public void sendFailure(Component message) {
        failures.add(message.getChatLine());
        System.out.println("[" + textName + "] " + message.getChatLine());
    }
}
