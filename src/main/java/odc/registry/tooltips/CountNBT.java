/*
 * Adds dark gray tooltip lines from the stack's NBT: the entry count of STRING_STACK_LIST, read as
 * a list of type 10 compounds, and the AUTO_BUILD value, each only when its key exists; a stack
 * without NBT adds nothing.
 */
package odc.registry.tooltips;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;

public class CountNBT implements IToolTip
{

	@Override
	public void addInformation(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		NBTTagCompound nbt = item.func_77978_p();
		if (nbt != null)
		{
			if (nbt.func_74764_b("STRING_STACK_LIST"))
			{
				list.add(EnumChatFormatting.RESET.toString() + EnumChatFormatting.DARK_GRAY.toString() + "Saved : " + nbt.func_150295_c("STRING_STACK_LIST", 10).func_74745_c());
			}
			if (nbt.func_74764_b("AUTO_BUILD"))
			{
				list.add(EnumChatFormatting.RESET.toString() + EnumChatFormatting.DARK_GRAY.toString() + "Auto : " + nbt.func_74767_n("AUTO_BUILD"));
			}
		}
	}
}
