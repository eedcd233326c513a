/*
 * Returns the icon number stored for the given block side; world, position and meta are ignored.
 */
package odc.registry.icon;

import net.minecraft.world.IBlockAccess;

public class IconArray {	
	private final int[] icons;

	public IconArray(int[] icons) {
		this.icons = icons;
	}

	public int get(IBlockAccess world, int x, int y, int z, int meta, int side) {
		return icons[side];
	}
}
