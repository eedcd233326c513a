/*
 * Tooltip that always appends one dark aqua "No Data" line, whatever the stack, player or advanced
 * flag.
 */
package odc.registry.tooltips;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class NoData implements IToolTip
{

	@Override
	public void addInformation(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.DARK_AQUA.toString() + "No Data");
	}
}
