// Stand-in for Brigadier's CommandSyntaxException: a command that is unknown or incomplete.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
