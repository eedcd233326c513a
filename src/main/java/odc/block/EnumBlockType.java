/*
 * Block kinds, each mapped to a lowercase name and to its ordinal as metadata.
 */
package odc.block;

public enum EnumBlockType
{
	MACHINE,
	WALL,
	HOLE,
	SIDE,
	NULL;

	public String func_176610_l()
	{
		return name().toLowerCase();
	}

	public int getMetadata()
	{
		return ordinal();
	}

	public static EnumBlockType byMetadata(int meta)
	{
		// Metadata outside 0 to 4 throws ArrayIndexOutOfBoundsException.
		return values()[meta];
	}
}
