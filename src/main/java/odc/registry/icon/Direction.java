package odc.registry.icon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import odc.registry.activity.IPlaceActivity;

public class Direction
{
	/**
	 * A tile entity that faces one of the six sides.
	 */
	public interface IDirectionFace
	{
		int getSide();

		void setSide(int side);
	}

	/**
	 * Turns the placed tile toward the side the item was placed against.
	 */
	public static class Place implements IPlaceActivity
	{
		@Override
		public void placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
		{
			TileEntity tile = world.func_147438_o(x, y, z);
			// side is the face the item was placed against; tiles that do not implement
			// IDirectionFace are left unchanged.
			if (tile instanceof IDirectionFace)
				((IDirectionFace) tile).setSide(side);
		}
	}
}
