/*
 * Container for the stable block. Tile slot 0 accepts what the tile allows for that index, tile
 * slot 1 refuses any insertion, and the player's 36 slots follow as container slots 2-37.
 * Shift-clicking moves stacks between these groups, sending stacks the input accepts there first.
 * The tile's count field is mirrored to clients as progress-bar id 0. It is sent once to each new
 * listener and again on every change check, then written back into the client's tile copy.
 */
package odc.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import odc.block.TileStable;

public class ContainerStable extends Container {
    TileStable tile;
    public ContainerStable(TileStable tile, EntityPlayer player){
        this.tile = tile;
        // Validity is delegated to the tile's own check for this slot's index.
        this.func_75146_a(new Slot(tile, 0, 53, 35) {
            public boolean func_75214_a(ItemStack itemstack)
            {
                return super.field_75224_c.func_94041_b(field_75222_d, itemstack);
            }
        });
        // Output slot: items can be taken out but never placed in.
        this.func_75146_a(new Slot(tile, 1, 107, 35) {
            public boolean func_75214_a(ItemStack itemstack)
            {
                return false;
            }
        });

        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                // Main inventory at y=84; container slot 2+k holds player index 9+k, so slot 2 is
                // player index 9 at (8, 84).
                this.func_75146_a(new Slot(player.field_71071_by, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }
        for (int y = 0; y < 9; ++y) {
            // Hotbar: container slots 29-37 hold player indices 0-8 on the row at y=142.
            this.func_75146_a(new Slot(player.field_71071_by, y, 8 + y * 18, 142));
        }

    }

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot;
        ItemStack itemstack = null;
        slot = (Slot) this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack source = slot.func_75211_c();
            itemstack = source.func_77946_l();

            // From either tile slot the stack goes to player slots 2-37, filled starting from the
            // last hotbar slot.
            if (index >= 0 && index < 2) {
                if (!this.func_75135_a(source, 2, 38, true)) {
                    return null;
                }
                slot.func_75220_a(source, itemstack);
            } else if (index >= 2 && index < 29) {
                // From the main inventory a stack goes to the input slot if it accepts it,
                // otherwise to the hotbar.
                if (((Slot) this.field_75151_b.get(0)).func_75214_a(slot.func_75211_c())) {
                    if (!this.func_75135_a(source, 0, 1, false)) {
                        return null;
                    }
                } else if (!this.func_75135_a(source, 29, 38, false)) {
                    return null;
                }
                slot.func_75220_a(source, itemstack);
            } else if (index >= 29 && index < 38) {
                // From the hotbar a stack goes to the input slot if it accepts it, otherwise to
                // the main inventory.
                if (((Slot) this.field_75151_b.get(0)).func_75214_a(slot.func_75211_c())) {
                    if (!this.func_75135_a(source, 0, 1, false)) {
                        return null;
                    }
                } else if (!this.func_75135_a(source, 2, 29, false)) {
                    return null;
                }
                slot.func_75220_a(source, itemstack);
            }

            // An emptied source slot is set to null rather than kept as a zero-size stack.
            if (source.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, and null reports that to the caller.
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
        // Sends the current count once when a listener is added, so a new viewer starts with the
        // right value.
        ic.func_71112_a(this, 0, tile.count);
    }

    public void func_75142_b ()
    {
        super.func_75142_b();

        // The count is resent to every listener on each call, whether or not it changed.
        for (int i = 0; i < this.field_75149_d.size(); i++){
            ICrafting ic = (ICrafting)this.field_75149_d.get(i);
            ic.func_71112_a(this, 0, tile.count);
        }
    }

    public void func_75137_b(int id, int count){
        // The value is written into count whatever the id; the sends above use only id 0.
        tile.count = count;
    }
}
