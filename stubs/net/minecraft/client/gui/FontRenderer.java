// Stand-in for Minecraft's FontRenderer: widths come from the characters; drawing text draws nothing.
package net.minecraft.client.gui;

public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7') i++;
            else width += "!.,:;|i'".indexOf(c) >= 0 ? 2 : "l`".indexOf(c) >= 0 ? 3 : " It[]".indexOf(c) >= 0 ? 4 : 6;
        }
        return width;
    }

    public int func_78276_b(String text, int x, int y, int color) { return x + func_78256_a(text); }
}
