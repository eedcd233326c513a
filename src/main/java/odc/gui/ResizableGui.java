/*
 * Base for screens whose size is set at runtime. Instead of drawing one fixed image, it stretches
 * a bordered frame from the workbench texture to field_146999_f by field_147000_g. The four
 * corners are copied as 4×4 tiles. The edges and middle are textured quads that each stretch a
 * one-pixel strip, so subclasses only set the size and add buttons.
 */
package odc.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ResizableGui extends GuiContainer {

    public ResizableGui(Container container) {
        super(container);
    }

    ResourceLocation gui = new ResourceLocation("odc","textures/gui/workbench.png");

    protected void func_146976_a(float partial, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(gui);
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        // Translating to the screen origin makes every coordinate below relative to the frame's
        // top-left corner, and the pop restores the matrix afterwards.
        GL11.glPushMatrix();
        GL11.glTranslated(i, j, 0.0D);
        // mX and mY are where the right and bottom borders begin, 4 pixels in from the full size.
        // For example, 172×43 gives 168 and 39.
        int mX = this.field_146999_f-4, mY = this.field_147000_g-4;
        // k selects a corner: k above 1 means right (texture x 172), and odd k means bottom
        // (texture y 170). So k from 0 to 3 draws top-left, bottom-left, top-right and
        // bottom-right.
        for (int k = 0; k < 4; k++) {
            func_73729_b(k > 1 ? mX : 0, k % 2 == 1 ? mY : 0, k > 1 ? 172 : 0, k % 2 == 1 ? 170 : 0, 4, 4);
        }
        Tessellator tessellator = Tessellator.field_78398_a;
        // p turns texture pixels into UV coordinates for a 256-pixel-square texture.
        float p = 1 / 256F;
        // Five quads of four vertices follow, in order: left edge, right edge, top edge, bottom
        // edge and centre.
        tessellator.func_78382_b();
        tessellator.func_78374_a(0, 4, 0, 0*p, 4*p);
        tessellator.func_78374_a(0, mY, 0, 0*p, 5*p);
        tessellator.func_78374_a(4, mY, 0, 4*p, 5*p);
        tessellator.func_78374_a(4, 4, 0, 4*p, 4*p);
        tessellator.func_78374_a(mX, 4, 0, 172*p, 4*p);
        tessellator.func_78374_a(mX, mY, 0, 172*p, 5*p);
        tessellator.func_78374_a(this.field_146999_f, mY, 0, 176*p, 5*p);
        tessellator.func_78374_a(this.field_146999_f, 4, 0, 176*p, 4*p);
        tessellator.func_78374_a(4, 0, 0, 4*p, 0*p);
        tessellator.func_78374_a(4, 4, 0, 4*p, 4*p);
        tessellator.func_78374_a(mX, 4, 0, 5*p, 4*p);
        tessellator.func_78374_a(mX, 0, 0, 5*p, 0*p);
        tessellator.func_78374_a(4, mY, 0, 4*p, 170*p);
        tessellator.func_78374_a(4, this.field_147000_g, 0, 4*p, 174*p);
        tessellator.func_78374_a(mX, this.field_147000_g, 0, 5*p, 174*p);
        tessellator.func_78374_a(mX, mY, 0, 5*p, 170*p);
        // The centre samples the single texel from (5,5) to (6,6), stretched over the whole
        // interior.
        tessellator.func_78374_a(4, 4, 0, 5*p, 5*p);
        tessellator.func_78374_a(4, mY, 0, 5*p, 6*p);
        tessellator.func_78374_a(mX, mY, 0, 6*p, 6*p);
        tessellator.func_78374_a(mX, 4, 0, 6*p, 5*p);
        tessellator.func_78381_a();
        GL11.glPopMatrix();
    }

}
