// Stand-in for Brigadier's RequiredArgumentBuilder: a node that takes a word its argument type accepts.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;

public class RequiredArgumentBuilder<S> extends ArgumentBuilder<S, RequiredArgumentBuilder<S>> {
    private final StringArgumentType type;

    public RequiredArgumentBuilder(String name, StringArgumentType type) {
        super(name);
        this.type = type;
    }

    @Override
    protected RequiredArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    public boolean accepts(String word) {
        return type.accepts(word);
    }
}
