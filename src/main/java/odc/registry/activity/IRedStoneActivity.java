/*
 * Hook that receives a world position and a block on a neighbour change.
 */
package odc.registry.activity;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public interface IRedStoneActivity
{
	void onNeighborBlockChange(World world, int x, int y, int z, Block block);
}
