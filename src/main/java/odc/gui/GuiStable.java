/*
 * Container screen for a stable tile, titled Fixer. It draws the background texture, the centred
 * title and an Inventory label. It then overlays a progress sprite whose width comes from the tile
 * on each frame.
 */
package odc.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import odc.block.TileStable;
import odc.container.ContainerStable;

import org.lwjgl.opengl.GL11;

public class GuiStable extends GuiContainer {

    private static final ResourceLocation TEX = new ResourceLocation("odc", "textures/gui/stable.png");
    TileStable tile;

    public GuiStable(TileStable tile, EntityPlayer player) {
        super(new ContainerStable(tile, player));
        this.tile = tile;
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        String name = "Fixer";
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2
            - this.field_146289_q.func_78256_a(name) / 2, 6, 0x404040);
        // The label sits at height minus 96 plus 2. With GuiContainer's default height of 166,
        // that puts it at y 72.
        this.field_146289_q.func_78276_b("Inventory", 8, this.field_147000_g - 96 + 2, 0x404040);
    }

    protected void func_146976_a(float partial, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEX);
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
        // The tile is asked for a width on a 24-pixel scale. That many columns of the
        // 17-pixel-high sprite at texture x 176 are copied to offset (76, 35).
        this.func_73729_b(i + 76, j + 35, 176, 0, tile.getProgressBar(24), 17);
    }

}
