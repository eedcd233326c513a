// Stand-in for Minecraft's EnumChatFormatting: the formatting codes the project uses.
package net.minecraft.util;

public enum EnumChatFormatting {
    DARK_AQUA('3'), GRAY('7'), DARK_GRAY('8'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) { this.code = code; }

    public String toString() { return "\u00a7" + code; }
}
