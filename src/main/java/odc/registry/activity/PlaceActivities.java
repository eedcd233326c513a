package odc.registry.activity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import odc.block.TileNameWorkbench;

public class PlaceActivities
{
	/**
	 * Does nothing when placed.
	 */
	public static class NoActivity implements IPlaceActivity
	{

		/**
		 * Every registry entry starts with this place handler.
		 */
		@Override
		public void placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
		{
		}
	}

	/**
	 * Restores the words and settings the item carries into the new workbench and sends them to
	 * the clients.
	 */
	public static class Workbench implements IPlaceActivity
	{

		@Override
		public void placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
		{
			TileEntity tile = world.func_147438_o(x, y, z);
			// A missing or different tile is skipped, but the block is still marked for update
			// below.
			if (tile instanceof TileNameWorkbench)
				((TileNameWorkbench) tile).readFromItemStack(stack);
			// Sent even when nothing was restored, so clients always get the placed block's state.
			world.func_147471_g(x, y, z);
		}
	}
}
