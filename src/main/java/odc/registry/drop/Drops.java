/*
 * Drop rules for workbench blocks, each an IDrop building item stacks from a tile and meta, with
 * fortune ignored by all three. Normal gives one workbench item, Inventory adds every non-empty
 * slot, and Workbench writes the tile's data into the dropped item.
 */
package odc.registry.drop;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import odc.OreDictCombo;
import odc.block.TileNameWorkbench;
import odc.registry.Registry;

public class Drops
{
	public static class Normal implements IDrop
	{
		@Override
		public ArrayList<ItemStack> getDrops(TileEntity tile, int meta, int fortune)
		{
			return Lists.newArrayList(OreDictCombo.getWorkbench(meta, 1));
		}
	}

	public static class Inventory implements IDrop
	{
		@Override
		public ArrayList<ItemStack> getDrops(TileEntity tile, int meta, int fortune)
		{
			// Without an inventory tile nothing drops, not even the block itself.
			if (tile == null || !(tile instanceof IInventory))
				return Lists.newArrayList();
			IInventory inv = (IInventory) tile;
			ArrayList<ItemStack> list = Lists.newArrayList(OreDictCombo.getWorkbench(meta, 1));
			for (int i = 0; i < inv.func_70302_i_(); i++)
			{
				ItemStack item = inv.func_70301_a(i);
				if (item != null)
				{
					list.add(item);
				}
			}
			return list;
		}
	}

	public static class Workbench implements IDrop
	{

		@Override
		public ArrayList<ItemStack> getDrops(TileEntity tile, int meta, int fortune)
		{
			if (!Registry.getInstance().getData(meta).isWorkbench || tile == null || !(tile instanceof TileNameWorkbench))
			{
				return Lists.newArrayList();
			}

			TileNameWorkbench name = (TileNameWorkbench) tile;
			ItemStack stack = OreDictCombo.getWorkbench(meta, 1);
			name.writeToItemStack(stack);
			// Only slot 1 drops beside the written-back workbench item; other slots do not.
			ItemStack slot = name.func_70301_a(1);
			ArrayList<ItemStack> list = Lists.newArrayList(stack);
			if (slot != null)
			{
				list.add(slot);
			}
			return list;
		}
	}
}
