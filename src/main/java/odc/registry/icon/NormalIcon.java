/*
 * Icon indices from one per-side array, the same for blocks and items; side must index into it,
 * and meta is ignored.
 */
package odc.registry.icon;

import net.minecraft.world.IBlockAccess;

public class NormalIcon implements IIconData
{
	private final int[] icon;

	public NormalIcon(int[] icon)
	{
		this.icon = icon;
	}

	@Override
	public int get(IBlockAccess world, int x, int y, int z, int side)
	{
		return icon[side];
	}

	@Override
	public int get(int side, int meta)
	{
		return icon[side];
	}

}
