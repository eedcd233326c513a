/*
 * Strategy that builds the dropped item stacks for a tile, meta and fortune level.
 */
package odc.registry.drop;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public interface IDrop
{
	ArrayList<ItemStack> getDrops(TileEntity tile, int meta, int fortune);
}
