/*
 * Container for the name workbench. Tile slot 0 is an input that accepts whatever the tile allows
 * for that index, and tile slot 1 is an output that refuses any insertion. The player's 36 slots
 * follow as container slots 2-37. Shift-clicking routes stacks between these groups by container
 * index, preferring the input slot for items it accepts.
 */
package odc.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import odc.block.TileNameWorkbench;

public class ContainerNameWorkbench extends Container {

    public ContainerNameWorkbench(TileNameWorkbench tile, EntityPlayer player){

        // Validity is delegated to the tile's own per-slot check, using this slot's index.
        this.func_75146_a(new Slot(tile, 0, 8, 72) {
            public boolean func_75214_a(ItemStack itemstack)
            {
                return super.field_75224_c.func_94041_b(field_75222_d, itemstack);
            }
        });
        // Output slot: items can be taken out but never placed in.
        this.func_75146_a(new Slot(tile, 1, 152, 72) {
            public boolean func_75214_a(ItemStack itemstack)
            {
                return false;
            }
        });
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                // Main inventory rows start at y=92, so container slot 2+k maps to player index
                // 9+k; the hotbar row below sits at y=150.
                this.func_75146_a(new Slot(player.field_71071_by, x + y * 9 + 9, 8 + x * 18, 92 + y * 18));
            }
        }
        for (int y = 0; y < 9; ++y) {
            this.func_75146_a(new Slot(player.field_71071_by, y, 8 + y * 18, 150));
        }
    }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot;
        ItemStack itemstack = null;
        slot = (Slot) this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack source = slot.func_75211_c();
            itemstack = source.func_77946_l();

            // From either tile slot the stack goes to player slots 2-37, filled from the end of
            // the range first, which is the last hotbar slot.
            if (index >= 0 && index < 2) {
                if (!this.func_75135_a(source, 2, 38, true)) {
                    return null;
                }
                slot.func_75220_a(source, itemstack);
            } else if (index >= 2 && index < 29) {
                // A stack the input slot accepts goes there first; anything else moves from main
                // inventory to the hotbar.
                if (((Slot) this.field_75151_b.get(0)).func_75214_a(slot.func_75211_c())) {
                    if (!this.func_75135_a(source, 0, 1, false)) {
                        return null;
                    }
                } else if (!this.func_75135_a(source, 29, 38, false)) {
                    return null;
                }
                slot.func_75220_a(source, itemstack);
            } else if (index >= 29 && index < 38) {
                // Same rule from the hotbar, with the main inventory as the fallback target.
                if (((Slot) this.field_75151_b.get(0)).func_75214_a(slot.func_75211_c())) {
                    if (!this.func_75135_a(source, 0, 1, false)) {
                        return null;
                    }
                } else if (!this.func_75135_a(source, 2, 29, false)) {
                    return null;
                }
                slot.func_75220_a(source, itemstack);
            }

            if (source.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, and null tells the caller so.
            if (source.field_77994_a == itemstack.field_77994_a) {
                return null;
            }

            slot.func_82870_a(player, source);
        }
        return itemstack;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }
}
