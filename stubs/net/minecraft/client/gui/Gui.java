// Stand-in for Minecraft's Gui: filled and textured rectangles.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.renderer.Tessellator;

public class Gui {
    public float field_73735_i;

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, (color >>> 24) / 255f);
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78377_a(Math.min(left, right), Math.max(top, bottom), 0);
        t.func_78377_a(Math.max(left, right), Math.max(top, bottom), 0);
        t.func_78377_a(Math.max(left, right), Math.min(top, bottom), 0);
        t.func_78377_a(Math.min(left, right), Math.min(top, bottom), 0);
        t.func_78381_a();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        float p = 1 / 256F;
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78374_a(x, y + height, field_73735_i, u * p, (v + height) * p);
        t.func_78374_a(x + width, y + height, field_73735_i, (u + width) * p, (v + height) * p);
        t.func_78374_a(x + width, y, field_73735_i, (u + width) * p, v * p);
        t.func_78374_a(x, y, field_73735_i, u * p, v * p);
        t.func_78381_a();
    }
}
