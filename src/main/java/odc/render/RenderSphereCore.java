/*
 * Renders the TileTape.BlockCore render type both as a simple block handler and as a tile
 * renderer. The world pass draws nothing and only reports a match. The tile pass draws the display
 * list renderSphereID twice: first a small opaque black copy, then a full-size white one blended
 * over it.
 */
package odc.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import odc.OreDictCombo;
import odc.block.TileTape;

import org.lwjgl.opengl.GL11;

public class RenderSphereCore extends TileEntitySpecialRenderer implements ISimpleBlockRenderingHandler
{
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
		// In the inventory, Workbench[0] with meta 1 is passed to func_147800_a in place of this
		// block.
		if (modelId == getRenderId())
		{
			GL11.glPushMatrix();
			renderer.func_147800_a(OreDictCombo.Workbench[0], 1, 0.25F);
			GL11.glPopMatrix();
		}
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		return modelId == getRenderId();
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return modelId == getRenderId();
	}

	@Override
	public int getRenderId()
	{
		return TileTape.BlockCore.Core.func_149645_b();
	}

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial)
	{
		GL11.glPushMatrix();
		// All attribute bits are saved, so glPopAttrib undoes every state change below.
		GL11.glPushAttrib(0xffff_ffff);

		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDepthMask(true);

		GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);
		GL11.glRotated(90, 1, 0, 0);

		GL11.glDisable(GL11.GL_TEXTURE_2D);

		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GL11.glScaled(1 / 15F, 1 / 15F, 1 / 15F);
		GL11.glColor4f(0, 0, 0, 1);
		GL11.glCallList(TileTape.BlockCore.renderSphereID);

		// Multiplying by 15 undoes the 1/15 scale, so the second sphere is drawn at full size.
		GL11.glScaled(15, 15, 15);
		// With alpha 1 this blend gives src*1 + dst*1, adding white onto whatever lies behind.
		GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_SRC_ALPHA);
		GL11.glColor4f(1, 1, 1, 1);
		GL11.glCallList(TileTape.BlockCore.renderSphereID);

		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDepthMask(false);
		GL11.glPopAttrib();
		GL11.glPopMatrix();
	}

	public static class EntityFXTest extends EntityFX
	{

		public EntityFXTest(World world, double x, double y, double z)
		{
			super(world, x, y, z);
			field_70547_e = 20 * 40;
			field_70546_d = 0;
			func_70538_b(0, 0, 0);//colour
		}
	}
}
