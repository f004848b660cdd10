// Stand-in for Brigadier's CommandDispatcher: the command tree, merged by name, and its execution word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    /**
     * Returns nothing here, unlike Brigadier, whose register returns the built literal node.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    /** Literals are matched before arguments, as the words come. */
    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        Map<String, Object> arguments = new HashMap<>();
        // Splits on spaces alone, unlike Brigadier's reader, which also parses quoted strings.
        for (String word : input.trim().split(" +")) {
            node = node.getChildren().stream().filter(child -> child.accepts(word))
                .min(Comparator.comparing(child -> child instanceof RequiredArgumentBuilder))
                .orElseThrow(() -> new CommandSyntaxException("Unknown command at '" + word + "'"));
            if (node instanceof RequiredArgumentBuilder) arguments.put(node.getName(), word);
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
