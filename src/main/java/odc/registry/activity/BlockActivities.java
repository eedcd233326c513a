/*
 * Interchangeable right-click behaviours, each an IBlockActivity: do nothing, open a fixed GUI,
 * open the GUI of a neighbouring TileNameWorkbench, or collapse a 3x3x3 pattern of Workbench[0]
 * blocks into one block. The GUI and structure cases act only while world.field_72995_K is false.
 */
package odc.registry.activity;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import odc.OreDictCombo;
import odc.block.TileNameWorkbench;

public class BlockActivities
{

	/**
	 * Returns false, so the click is reported as not handled.
	 */
	public static class NoActivity implements IBlockActivity
	{

		@Override
		public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
		{
			return false;
		}
	}

	public static class OpenGui implements IBlockActivity
	{
		int GuiID;

		public OpenGui(int GuiID)
		{
			this.GuiID = GuiID;
		}

		@Override
		public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
		{
			if (!world.field_72995_K)
				player.openGui(OreDictCombo.INSTANCE, GuiID, world, x, y, z);
			return true;
		}
	}

	public static class OpenMonitor implements IBlockActivity
	{

		@Override
		public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side,
										float hitX, float hitY, float hitZ)
		{
			// Neighbours are tried in VALID_DIRECTIONS order, and the first TileNameWorkbench
			// found has GUI 1 opened at its own position; with none, the click is not handled.
			for (ForgeDirection f : ForgeDirection.VALID_DIRECTIONS)
			{
				TileEntity tile = world.func_147438_o(x + f.offsetX, y + f.offsetY, z + f.offsetZ);
				if (tile instanceof TileNameWorkbench)
				{
					player.openGui(OreDictCombo.INSTANCE, 1, world, x + f.offsetX, y + f.offsetY, z + f.offsetZ);
					return true;
				}
			}
			return false;
		}

	}

	public static class MakeStructure implements IBlockActivity
	{

		/**
		 * Expected meta per cell in scan order, index (fy+2)*9 + (fz+1)*3 + (fx+1); for example,
		 * the clicked block (0,0,0) is index 22 and must be meta 2, and the middle cell (0,-1,0)
		 * is index 13 and must be meta 4.
		 */
		public static final int[][] PATTERN = { { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 3, 1, 3, 4, 3, 1, 3, 1, 1, 1, 1, 1, 2,
				1, 1, 1, 1 } };

		@Override
		public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
		{
			if (!world.field_72995_K)
				return makeStructure(world, x, y, z, 0);
			return false;
		}

		private boolean makeStructure(World world, int x, int y, int z, int id)
		{
			int i = 0;
			int count = 0;
			for (int fy = -2; fy <= 0; fy++)
			{
				for (int fz = -1; fz <= 1; fz++)
				{
					for (int fx = -1; fx <= 1; fx++)
					{
						Block block = world.func_147439_a(x + fx, y + fy, z + fz);
						int meta = world.func_72805_g(x + fx, y + fy, z + fz);
						if (block == OreDictCombo.Workbench[0] && meta == PATTERN[id][i])
						{
							count++;
						}
						i++;
					}
				}
			}
			// Only a full 27-cell match changes the world: the middle cell becomes Workbench[0]
			// with meta 11 for id 1 or 0 otherwise, and each other cell goes through func_147480_a
			// and is then set to Blocks.field_150350_a.
			if (count == 27)
			{
				for (int fy = -2; fy <= 0; fy++)
				{
					for (int fz = -1; fz <= 1; fz++)
					{
						for (int fx = -1; fx <= 1; fx++)
						{
							if (fx == 0 && fy == -1 && fz == 0)
							{
								world.func_147465_d(x + fx, y + fy, z + fz, OreDictCombo.Workbench[0], id == 1 ? 11 : 0, 3);
							} else
							{
								world.func_147480_a(x + fx, y + fy, z + fz, false);
								world.func_147449_b(x + fx, y + fy, z + fz, Blocks.field_150350_a);
							}
						}
					}
				}
			}
			return count == 27;
		}
	}
}
