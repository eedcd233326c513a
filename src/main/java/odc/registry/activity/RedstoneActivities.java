/*
 * Holds neighbour-change handlers; its one handler, NoActivity, ignores every change and does
 * nothing.
 */
package odc.registry.activity;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class RedstoneActivities
{
	public static class NoActivity implements IRedStoneActivity
	{

		@Override
		public void onNeighborBlockChange(World world, int x, int y, int z, Block block)
		{
		}

	}
}
