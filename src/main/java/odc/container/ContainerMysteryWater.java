/*
 * Container for the mystery water block that holds only the player's 36 inventory slots and
 * mirrors two integer tank values, gTank and sTank, from the tile to each watching client. The
 * values go out as numbered progress-bar updates, id 0 for gTank and id 1 for sTank. They are sent
 * once when a listener is added and again on every change check. The client writes each value back
 * into its own copy of the tile when it arrives.
 */
package odc.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import odc.block.TileMysteryWater;

public class ContainerMysteryWater extends Container {
    TileMysteryWater tile;
    public ContainerMysteryWater(TileMysteryWater tile, EntityPlayer player){
        // Container slots 0-26 are the main inventory rows (player indices 9-35), 18 px apart from
        // (8, 84); for example x=2, y=1 gives player index 20 drawn at (44, 102).
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.func_75146_a(new Slot(player.field_71071_by, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }
        // Container slots 27-35 are the hotbar (player indices 0-8) on the row at y=142.
        for (int x = 0; x < 9; ++x) {
            this.func_75146_a(new Slot(player.field_71071_by, x, 8 + x * 18, 142));
        }
        this.tile = tile;
    }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot;
        ItemStack itemstack = null;
        slot = (Slot) this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack source = slot.func_75211_c();
            itemstack = source.func_77946_l();

            // Shift-click only swaps stacks between main inventory and hotbar, and returns null
            // when nothing could be merged.
            if (index >= 0 && index < 27) {
                if (!this.func_75135_a(source, 27, 36, false)) {
                    return null;
                }
                slot.func_75220_a(source, itemstack);
            } else if (index >= 27 && index < 36) {
                if (!this.func_75135_a(source, 0, 27, false)) {
                    return null;
                }
                slot.func_75220_a(source, itemstack);
            }

            // An emptied source slot is set to null rather than left holding a zero-size stack.
            if (source.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so null is returned to signal that to the
            // caller.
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
    public void func_75132_a(ICrafting ic){
        super.func_75132_a(ic);
        ic.func_71112_a(this, 0, tile.gTank);
        ic.func_71112_a(this, 1, tile.sTank);
    }

    public void func_75142_b ()
    {
        super.func_75142_b();

        // Both values are resent to every listener on each call, whether or not they changed.
        for (int i = 0; i < this.field_75149_d.size(); i++){
            ICrafting ic = (ICrafting)this.field_75149_d.get(i);
            ic.func_71112_a(this, 0, tile.gTank);
            ic.func_71112_a(this, 1, tile.sTank);
        }
    }

    /**
     * Id 0 sets gTank and id 1 sets sTank; any other id is ignored.
     */
    public void func_75137_b(int id, int count){
        if(id==0)tile.gTank = count;
        if(id==1)tile.sTank = count;
    }

}
