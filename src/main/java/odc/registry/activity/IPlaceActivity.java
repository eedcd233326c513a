/*
 * Hook for placing a block from an item stack, given player, position, clicked side, hit point and
 * meta.
 */
package odc.registry.activity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IPlaceActivity
{
	void placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
					   float hitX, float hitY, float hitZ, int meta);
}
