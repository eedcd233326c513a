/*
 * Draws a powered tape's beam: a square column textured with tape.png that rises from 0.5 to 3.5
 * blocks along the tape's side, spins one degree per 50 ms and scrolls its texture. An unpowered
 * tape draws nothing.
 */
package odc.render;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import odc.block.TileTape;

import org.lwjgl.opengl.GL11;

public class RenderTileTape extends TileEntitySpecialRenderer
{
	private static final ResourceLocation tapeLine = new ResourceLocation("odc", "textures/blocks/tape.png");

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial)
	{
		TileTape tape = (TileTape) tile;
		if (!tape.getPowered())
		{
			return;
		}
		GL11.glPushAttrib(0xffff_ffff);
		GL11.glPushMatrix();
		GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(true);
		int side = tape.getSide();

		this.func_147499_a(tapeLine);

		GL11.glPushMatrix();
		// Tilts local +y to the side: 0 flips 180 about x, 2 and 3 turn -90 and 90 about x, 4 and
		// 5 turn 90 and -90 about z, and 1 keeps it.
		GL11.glRotated(side == 0 ? 180 : side == 1 ? 0 : side == 2 ? -90 : side == 3 ? 90 : 0, 1, 0, 0);
		GL11.glRotated(side == 4 ? 90 : side == 5 ? -90 : 0, 0, 0, 1);
		GL11.glRotated((System.currentTimeMillis() / 50) % 360, 0, 1, 0);

		// The texture offset steps by 1/32 every 50 ms and repeats every 1.6 s.
		float offset = ((System.currentTimeMillis() / 50) % 32) / 32F;

		for (int i = 0; i < 4; i++)
		{
			// A 90-degree turn before each face spreads the four faces around the column, and each
			// cap triangle closes a quarter of the top at y 3.5.
			GL11.glRotated(90, 0, 1, 0);
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78380_c(240);

			tessellator.func_78374_a(-0.1875, 3.5, 0.1875, 0, 0 + offset);
			tessellator.func_78374_a(-0.1875, 0.5, 0.1875, 0, 3 + offset);
			tessellator.func_78374_a(0.1875, 0.5, 0.1875, 1, 3 + offset);
			tessellator.func_78374_a(0.1875, 3.5, 0.1875, 1, 0 + offset);

			tessellator.func_78381_a();

			tessellator.func_78371_b(GL11.GL_POLYGON);
			tessellator.func_78380_c(240);

			tessellator.func_78374_a(0, 3.5, 0, 0.5, 0.0625F + offset);
			tessellator.func_78374_a(-0.1875, 3.5, 0.1875, 0, 0.25F + offset);
			tessellator.func_78374_a(0.1875, 3.5, 0.1875, 1, 0.25F + offset);

			tessellator.func_78381_a();
		}

		GL11.glPopMatrix();

		GL11.glDepthMask(false);
		GL11.glPopMatrix();
		GL11.glPopAttrib();
	}
}
