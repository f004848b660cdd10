// Stand-in for Minecraft's ChatFormatting: the chat colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY, GREEN, BLUE, LIGHT_PURPLE, GOLD, AQUA, WHITE, DARK_AQUA, DARK_GREEN, DARK_PURPLE, RED, YELLOW
}
