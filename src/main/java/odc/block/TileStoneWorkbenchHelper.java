/*
 * Speeds up whatever tile entity sits directly below by calling its update method ten extra times
 * on each of its own ticks. ToolTip adds one fixed line of dark grey text.
 */
package odc.block;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;

import odc.registry.tooltips.IToolTip;

public class TileStoneWorkbenchHelper extends TileEntity {
	public TileStoneWorkbenchHelper() {
	}

	@Override
	public void func_145845_h() {
		// Looks one block down, y−1. Any kind of tile entity is accepted.
		TileEntity tile = this.field_145850_b.func_147438_o(this.field_145851_c,
		    this.field_145848_d - 1, this.field_145849_e);
		if (tile != null) {
			// There is no side check, so this runs on the client and the server alike.
			for (int i = 0; i < 10; i++) {
				tile.func_145845_h();
			}
		}
	}

	public static class ToolTip implements IToolTip {
		private String text;

		public ToolTip(String text) {
			this.text = text;
		}

		@Override
		public void addInformation(ItemStack item, EntityPlayer player,
		    List list, boolean bool) {
			// RESET clears earlier formatting before the grey colour is applied.
			list.add(EnumChatFormatting.RESET.toString()
			    + EnumChatFormatting.DARK_GRAY.toString() + this.text);
		}
	}
}
