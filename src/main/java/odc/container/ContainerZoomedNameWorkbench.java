/*
 * Display-only container for the name workbench that exposes just tile slots 0 and 1, stacked at
 * (181, 4) and (181, 21), with no player inventory. Both slots come from getNotClickableSlot.
 */
package odc.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import odc.block.TileNameWorkbench;

public class ContainerZoomedNameWorkbench extends Container {

    public ContainerZoomedNameWorkbench(TileNameWorkbench tile, EntityPlayer player) {
        this.func_75146_a(getNotClickableSlot(tile, 0, 181, 4));
        this.func_75146_a(getNotClickableSlot(tile, 1, 181, 21));
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    /**
     * Builds a slot that refuses insertion, cannot be taken from, and does nothing on pickup, so
     * its stack can only be shown.
     */
    public static Slot getNotClickableSlot(IInventory inv, int id, int x, int y) {
        return new Slot(inv, id, x, y) {
            @Override
            public void func_82870_a(EntityPlayer player, ItemStack stack) {

            }

            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }

            @Override
            public boolean func_82869_a(EntityPlayer player) {
                return false;
            }
        };
    }
}
