/*
 * Lets a player turn the AUTO_BUILD flag of one workbench type on or off by crafting it with one
 * chosen item. A match needs exactly two filled slots, one matching the workbench and one matching
 * the item. The result is a single copy of the workbench with the flag inverted.
 */
package odc.recipe;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import odc.OreDictCombo;

/** AutoBuildを有効/無効にするためのレシピ */
public class RecipeAutoBuild implements IRecipe
{
	/** 作業台の番号 */
	int type;
	/** 作業台と一緒に置く切り替え用のアイテム */
	ItemStack itemStack;
	
	public RecipeAutoBuild(int type,ItemStack itemStack)
	{
		this.type=type;
		this.itemStack=itemStack;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv,World world)
	{
		ItemStack work=findItem(inv,OreDictCombo.getWorkbench(type,1));
		ItemStack arrow=findItem(inv,itemStack);
		// Matching compares item and damage only, so a workbench with any NBT still matches. The
		// count of exactly two keeps extra items out of the grid.
		return countItem(inv)==2&&work!=null&&arrow!=null;
		
	}
	
	//枠の中から一致する最初のアイテムを探す
	private ItemStack findItem(InventoryCrafting inv,ItemStack target)
	{
		for(int i=0;i<inv.func_70302_i_();i++)
		{
			ItemStack item=inv.func_70301_a(i);
			if(item!=null && item.func_77969_a(target))return item;
		}
		return null;
	}
	
	//なんこアイテム入ってるか
	private int countItem(InventoryCrafting inv)
	{
		int count = 0;
		for(int i=0;i<inv.func_70302_i_();i++)
		{
			if(inv.func_70301_a(i)!=null)count++;
		}
		return count;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		ItemStack work = findItem(inv, OreDictCombo.getWorkbench(type, 1)).func_77946_l();
		work.field_77994_a = 1;
		boolean has=work.func_77942_o();
		NBTTagCompound nbt = has?work.func_77978_p():new NBTTagCompound();
		// A missing AUTO_BUILD reads as false, so a fresh workbench comes out with it set to true,
		// and crafting it again turns it back off.
		nbt.func_74757_a("AUTO_BUILD", !nbt.func_74767_n("AUTO_BUILD"));
		if(!has)work.func_77982_d(nbt);
		return work;
	}

	@Override
	public int func_77570_a()
	{
		return 2;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return OreDictCombo.getWorkbench(type,1);
	}

}
