/*
 * A workbench variant whose only input is meta 8 of Workbench[1], which becomes the single word
 * "machineBlack", and whose candidates for that name are the registry entries marked displayable
 * and side; hasWords always answers true.
 */
package odc.block;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import odc.OreDictCombo;
import odc.registry.Registry;

public class TileSideMaker extends TileNameWorkbench {


	@Override
	protected void setItem(ItemStack item, EntityPlayer player) {
		if(item.func_77969_a(new ItemStack(OreDictCombo.Workbench[1], 1, 8)))setWord("machineBlack");
	}

	@Override
	protected String[] split(String name) {
		return new String[]{"machineBlack"};
	}


	@Override
	protected ArrayList<ItemStack> getItemListFromString(String name){
		ArrayList<ItemStack> result = Lists.newArrayList();
		for(int i = 0 ; i < Registry.getInstance().getLastID() &&  name.equals("machineBlack") ; i++){
			Registry.Data d = Registry.getInstance().getData(i);
			// Registry ID i maps to block Workbench[i / 16] with meta i % 16; e.g. 21 gives
			// Workbench[1] with meta 5.
			if(d.canDisplay && d.isSide) result.add(new ItemStack(OreDictCombo.Workbench[i / 16], 1, i % 16));
		}
		return result;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();
	}

	@Override
	public boolean hasWords(String name){
		return true;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack item)
	{
		return slot == 0 ? item.func_77969_a(new ItemStack(OreDictCombo.Workbench[1], 1, 8)) : false;
	}

}
