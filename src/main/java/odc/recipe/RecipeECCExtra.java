/*
 * Raises the mode of the type-26 workbench. A crafting table in the centre slot, surrounded by
 * eight type-26 workbenches that share one MODE value from 0 to 7, crafts one type-26 workbench
 * whose MODE is one higher.
 */
package odc.recipe;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import odc.OreDictCombo;

/** 周りのECC作業台のモードを検出して、次のモードの作業台を作成するレシピ */
public class RecipeECCExtra implements IRecipe
{
	private static final ItemStack CRAFT=new ItemStack(Blocks.field_150462_ai);
	/**
	 * Lists every slot of the 3x3 grid except the centre, index 4.
	 */
	private static final int[] ECCSLOT={0,1,2,3,5,6,7,8};
	
	public RecipeECCExtra(){}

	@Override
	public boolean func_77569_a(InventoryCrafting inv,World world)
	{
		int i;
		return this.isNotEmptyAll(inv)&&inv.func_70301_a(4)!=null&&inv.func_70301_a(4).func_77969_a(CRAFT)&&(i=this.getMode(inv))>=0&&i<=7;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		ItemStack output = OreDictCombo.getWorkbench(26,1);
		NBTTagCompound nbt=new NBTTagCompound();
		// For example, eight surrounding workbenches at MODE 3 give an output with MODE 4. A
		// workbench with no tag reads as MODE 0, and since matching allows at most 7, the highest
		// result is 8.
		nbt.func_74768_a("MODE", this.getMode(inv)+1);
		output.func_77982_d(nbt);
		return output;
	}

	@Override
	public int func_77570_a()
	{
		return 9;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return OreDictCombo.getWorkbench(26,1);
	}
	
	/**
	 * すべてのスロットにアイテムが存在するか
	 */
	private boolean isNotEmptyAll(InventoryCrafting inv)
	{
		int i;
		for(i=0;inv.func_70301_a(i)!=null&&i<inv.func_70302_i_();i++);
		return i==inv.func_70302_i_();
	}
	
	/**
	 * 周りのスロットがすべて同じモードのECC作業台ならそのモードを返す<br>
	 * そうでなければ-1を返す
	 */
	private int getMode(InventoryCrafting inv)
	{
		int mode=-1;
		for (int slot:ECCSLOT)
		{
			ItemStack item = inv.func_70301_a(slot);
			NBTTagCompound nbt = item.func_77942_o() ?item.func_77978_p() : new NBTTagCompound();
			int i = nbt.func_74762_e("MODE");
			
			if(!item.func_77969_a(OreDictCombo.getWorkbench(26,1)))
			{
				mode=-1;
				break;
			}
			else
			{
				if(slot==0)
				{
					// Slot 0 comes first in ECCSLOT, so it sets the mode that every other slot
					// must equal. Any slot that is not this workbench, or that has a different
					// mode, ends the loop with -1.
					mode=i;
				}
				else if(slot>0)
				{
					if(mode!=i)
					{
						mode=-1;
						break;
					}
				}
			}
		}
		return mode;
	}

}
