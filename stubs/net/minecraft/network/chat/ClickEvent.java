// Stand-in for Minecraft's ClickEvent: what a click on a chat part does.
package net.minecraft.network.chat;

public record ClickEvent(Action action, String value) {
    public enum Action { RUN_COMMAND, OPEN_URL }

    @Override
    public String toString() {
        return "<" + (action == Action.RUN_COMMAND ? "run " : "open ") + value + ">";
    }
}
