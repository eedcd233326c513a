/*
 * Contract for a block's right-click handling; the result tells whether the click was taken.
 */
package odc.registry.activity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IBlockActivity
{
	boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ);
}
