// Stand-in for Minecraft's MutableComponent: renders its text from the loaded translations.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.locale.Language;

/**
 * Rendering in this stub fills a translation with String.format and also offers getChatLine, which
 * Minecraft's MutableComponent lacks.
 */
public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Replaces the whole style in this stub, unlike Minecraft, where withStyle merges the given
     * style over the current one.
     */
    public MutableComponent withStyle(Style style) {
        this.style = style;
        return this;
    }

    public Style getStyle() {
        return style;
    }

    /** The arguments of a translatable; null for literal text. */
    public Object[] getArgs() {
        return args;
    }

    public List<Component> getSiblings() {
        return siblings;
    }

    @Override
    public String getString() {
        return render(false);
    }

    @Override
    public String getChatLine() {
        return render(true);
    }

    private String render(boolean withClicks) {
        Function<Component, String> show = withClicks ? Component::getChatLine : Component::getString;
        StringBuilder line = new StringBuilder();
        if (args == null) {
            line.append(text);
        } else {
            Object[] shown = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                shown[i] = args[i] instanceof Component part ? show.apply(part) : args[i];
            }
            line.append(String.format(Language.getOrDefault(text), shown));
        }
        siblings.forEach(part -> line.append(show.apply(part)));
        if (withClicks && style.clickEvent() != null) line.append(' ').append(style.clickEvent());
        return line.toString();
    }
}
