/*
 * Supplies an icon index per side, for placed blocks and for items.
 */
package odc.registry.icon;

import net.minecraft.world.IBlockAccess;

public interface IIconData
{
	//Block
	int get(IBlockAccess world, int x, int y, int z, int side);

	//Item
	int get(int side, int meta);
}
