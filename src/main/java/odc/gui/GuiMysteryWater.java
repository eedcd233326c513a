/*
 * Container screen for a two-tank generator. The background layer draws the texture and two
 * horizontal bars whose lengths follow each tank's fill, and the main draw shows exact amounts
 * when the cursor is over a bar. Tank index 1 is drawn as Water in the upper bar, and index 0 as
 * Mystery Water in the lower bar. Both methods query tile.getTankInfo on every frame, so the
 * display tracks the tile without cached state.
 */
package odc.gui;

import com.google.common.collect.Lists;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidTankInfo;

import odc.block.TileMysteryWater;
import odc.container.ContainerMysteryWater;

import org.lwjgl.opengl.GL11;

public class GuiMysteryWater extends GuiContainer {

	final ResourceLocation TEX = new ResourceLocation("odc", "textures/gui/fluid.png");
	TileMysteryWater tile;

	public GuiMysteryWater(TileMysteryWater tile, EntityPlayer player) {
		super(new ContainerMysteryWater(tile, player));
		this.tile = tile;
    }

	protected void func_146979_b(int mouseX, int mouseY) {
		field_146289_q.func_78276_b("Breeding Water Generator", 7, 5, 0x404040);
		field_146289_q.func_78276_b("Inventory", 7, 72, 0x404040);
    }

	public void func_73863_a(int mouseX, int mouseY, float partial) {
        super.func_73863_a(mouseX, mouseY, partial);
        int i = (field_146294_l - field_146999_f) / 2;
        int j = (field_146295_m - field_147000_g) / 2;
        FluidTankInfo[] info = tile.getTankInfo(ForgeDirection.UNKNOWN);
        // These hit areas match the bars drawn in func_146976_a: x from 8 to 168, upper bar y from
        // 17 to 41, lower bar y from 45 to 69, all measured from the centred screen origin.
        if (i + 8 <= mouseX && mouseX <= i + 168) {
	        if (j + 17 <= mouseY && mouseY <= j + 41) {
	        	drawHoveringText(Lists.newArrayList(new String[] {
	        		"Water " + info[1].fluid.amount + " / " + info[1].capacity
	        	}), mouseX, mouseY, field_146289_q);
	        }
	        if (j + 45 <= mouseY && mouseY <= j + 69) {
	        	drawHoveringText(Lists.newArrayList(new String[] {
	        		"Mystery Water " + info[0].fluid.amount + " / " + info[0].capacity
	        	}), mouseX, mouseY, field_146289_q);
	        }
        }
    }

	protected void func_146976_a(float partial, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(TEX);
		int i = (field_146294_l - field_146999_f) / 2;
        int j = (field_146295_m - field_147000_g) / 2;
        func_73729_b(i, j, 0, 0, field_146999_f, field_147000_g);
        FluidTankInfo[] info = tile.getTankInfo(ForgeDirection.UNKNOWN);
        // Bar length is the fill fraction times 160 pixels. For example, 4000 of 8000 gives 0.5 ×
        // 160 = 80, so the bar ends at i + 88. The 1.0F forces float division, since integer
        // division would stay 0 until the tank is full.
        Gui.func_73734_a(i + 8, j + 17, i + 8 + (int)(info[1].fluid.amount * 1.0F / info[1].capacity * 160), j + 41, 0xFF0000FF);
        // Tank 0 uses the same scaling on the lower row, in opaque magenta instead of blue.
        Gui.func_73734_a(i + 8, j + 45, i + 8 + (int)(info[0].fluid.amount * 1.0F / info[0].capacity * 160), j + 69, 0xFFFF00FF);
	}

}
