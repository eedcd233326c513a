// Stand-in for Minecraft's Slot: one inventory slot shown in a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory field_75224_c;
    public final int field_75222_d;
    public final int xDisplayPosition, yDisplayPosition;
    public int slotNumber;

    public Slot(IInventory inventory, int index, int x, int y) {
        field_75224_c = inventory;
        field_75222_d = index;
        xDisplayPosition = x;
        yDisplayPosition = y;
    }

    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(field_75222_d); }
    public boolean func_75216_d() { return func_75211_c() != null; }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(field_75222_d, stack);
        func_75218_e();
    }

    public void func_75218_e() { field_75224_c.func_70296_d(); }
    public void func_75220_a(ItemStack now, ItemStack before) {}
    public boolean func_75214_a(ItemStack stack) { return true; }
    public boolean func_82869_a(EntityPlayer player) { return true; }
    public void func_82870_a(EntityPlayer player, ItemStack stack) { func_75218_e(); }
    public ItemStack decrStackSize(int n) { return field_75224_c.func_70298_a(field_75222_d, n); }
    public int getSlotStackLimit() { return field_75224_c.func_70297_j_(); }
}
