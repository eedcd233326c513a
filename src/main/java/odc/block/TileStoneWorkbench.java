/*
 * Turns the name workbench into a cobblestone compressor. Each server tick it walks the inherited
 * list of StringStack counts, and for every tier holding at least nine it removes nine and passes
 * the next tier's name to setWord. split keeps each word whole. The sided-inventory methods let
 * automation insert only cobblestone, into slot 0, and extract nothing.
 */
package odc.block;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import odc.StringStack;

public class TileStoneWorkbench extends TileNameWorkbench implements ISidedInventory {
	/**
	 * Order matters: the entry at i+1 is the tier made from nine of entry i.
	 */
	final static public String[] input =
	{
	    "cobblestone",
	    "compressedCobblestone1x",
	    "compressedCobblestone2x",
	    "compressedCobblestone3x",
	    "compressedCobblestone4x",
	    "compressedCobblestone5x",
	    "compressedCobblestone6x",
	    "compressedCobblestone7x",
	    "compressedCobblestone8x"
	};
	
	@Override
	protected String[] split(String word)
	{
		return new String[] { word };
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		
		// The loop stops before the last tier, since it has no next entry.
		if(!field_145850_b.field_72995_K)
		for( int i = 0; i < TileStoneWorkbench.input.length-1; i++)
		{
			int index = this.list.indexOf(new StringStack(TileStoneWorkbench.input[i]));
			
			if( index == -1)
				continue;
			
			StringStack stack = this.list.get(index);
			
			if( stack.amount < 9 )
				continue;
			// Only one group of nine per tier is used each tick. A count of 20 leaves 11 and
			// produces one of the next tier.
			stack.amount-=9;
			String word = TileStoneWorkbench.input[i+1];
			this.setWord(word);
		}
	}

	@Override
	public boolean func_94041_b( int index, ItemStack stack)
	{
		// Slot 0 accepts only items whose ore ID equals that of "cobblestone". Every other slot
		// accepts anything.
		return (index == 0)? OreDictionary.getOreID( stack ) == OreDictionary.getOreID("cobblestone") : true;
	}

	@Override
	public int[] func_94128_d(int side)
	{
		// Every side exposes only slot 0.
		return new int[] {0};
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack item, int side)
	{
		return slot==0 && OreDictionary.getOreID( item ) == OreDictionary.getOreID("cobblestone");
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack item, int side)
	{
		return false;
	}
}
