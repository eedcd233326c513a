/*
 * Strategy that appends tooltip lines for an item stack to the given list.
 */
package odc.registry.tooltips;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IToolTip
{
	void addInformation(ItemStack item, EntityPlayer player, List list, boolean advanced);
}
