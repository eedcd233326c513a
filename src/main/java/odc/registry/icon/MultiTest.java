/*
 * Icon indices where the block lookup scans its 3x3 horizontal neighbourhood yet always yields 16,
 * and items get 16 on side 1, else 0.
 */
package odc.registry.icon;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

import odc.block.BlockNameWorkbench;

public class MultiTest implements IIconData
{
	@Override
	public int get(IBlockAccess world, int x, int y, int z, int side)
	{
		int count = 0;
		for (int i = 0; i < 9; i++)
		{
			int tx = i % 3;
			int ty = i / 3;
			Block block = world.func_147439_a(x - 1 + tx, y, z - 1 + ty);

			// Builds a 9-bit mask with the first cell, (x-1, z-1), in the highest bit.
			count = count << 1 | (block instanceof BlockNameWorkbench && ((BlockNameWorkbench) block).getMeta(9) == 25 ? 1 : 0);
		}

		switch (count)
		{
			default:
				return 16;
		}
	}

	@Override
	public int get(int side, int meta)
	{
		return side == 1 ? 16 : 0;
	}
}
