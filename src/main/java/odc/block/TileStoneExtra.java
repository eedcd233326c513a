/*
 * A stone workbench variant that, on each server tick after the parent's compression pass, passes
 * one word to setWord, taken from the parent's input table by a stored mode index. The mode is
 * saved under "mode" in tile NBT and "MODE" in item NBT, and CountNBTExtra shows it in tooltips.
 */
package odc.block;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import odc.registry.tooltips.CountNBT;

public class TileStoneExtra extends TileStoneWorkbench {
	private int mode;

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		if (!this.field_145850_b.field_72995_K) {
			// Modes from 0 through length−2 are used as they are. Anything else, negative or
			// large, takes the last entry. With nine entries, mode 3 gives
			// "compressedCobblestone3x", and mode −1 or 20 gives index 8.
			String word = TileStoneExtra.input[0 <= this.mode
			    && this.mode < TileStoneExtra.input.length - 1 ? this.mode
			    : TileStoneExtra.input.length - 1];
			this.setWord(word);
		}
	}

	//mode
	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74768_a("mode", this.mode);
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		// Saves without the key keep the current mode.
		if (data.func_74764_b("mode"))
			this.mode = data.func_74762_e("mode");
	}

	@Override
	public void writeToItemStack(ItemStack stack) {
		super.writeToItemStack(stack);
		// The tag is used without a null check, so the parent call must leave the stack with a
		// tag.
		NBTTagCompound nbt = stack.func_77978_p();
		nbt.func_74768_a("MODE", this.mode);
	}

	@Override
	public void readFromItemStack(ItemStack stack) {
		super.readFromItemStack(stack);
		NBTTagCompound nbt = stack.func_77978_p();
		if (nbt != null && nbt.func_74764_b("MODE")) {
			this.mode = nbt.func_74762_e("MODE");
		}
	}
	
	public static class CountNBTExtra extends CountNBT
	{
		@Override
		public void addInformation(ItemStack item, EntityPlayer player, List list, boolean bool) 
		{
			super.addInformation(item, player, list, bool);
			// Items with no tag get an empty compound, so the key check just fails.
			NBTTagCompound nbt = item.func_77942_o()?item.func_77978_p():new NBTTagCompound();
			if( nbt.func_74764_b("MODE") )
			{
				list.add("\247r\2478Mode : "+nbt.func_74762_e("MODE"));
			}
		}
	}
}
