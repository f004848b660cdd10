// Stand-in for Minecraft's Component: chat text, literal or translated, with appended parts.
package net.minecraft.network.chat;

/**
 * getChatLine belongs to this stub only; Minecraft's Component has no such method.
 */
public interface Component {
    static MutableComponent literal(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }

    /** The text a player reads. */
    String getString();

    /** The text with what a click on each clickable part does after that part, as a chat log shows it. */
    String getChatLine();
}
