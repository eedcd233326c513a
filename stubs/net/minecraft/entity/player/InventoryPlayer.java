// Stand-in for Minecraft's InventoryPlayer: 36 slots, the held slot and the stack on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int field_70461_c;
    public ItemStack cursor;
    public final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) { this.player = player; }

    /** Merges into matching stacks, then fills empty slots; true when all of it went in. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null) return false;
        for (ItemStack s : mainInventory) {
            if (s != null && s.canStackWith(stack) && s.field_77994_a < s.getMaxStackSize()) {
                int n = Math.min(stack.field_77994_a, s.getMaxStackSize() - s.field_77994_a);
                s.field_77994_a += n;
                stack.field_77994_a -= n;
            }
        }
        for (int i = 0; i < mainInventory.length && stack.field_77994_a > 0; i++) {
            if (mainInventory[i] == null) {
                mainInventory[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        return stack.field_77994_a == 0;
    }

    /**
     * 36 here, with no armour slots; Minecraft counts 40.
     */
    public int func_70302_i_() { return mainInventory.length; }
    public ItemStack func_70301_a(int slot) { return slot >= 0 && slot < mainInventory.length ? mainInventory[slot] : null; }

    public ItemStack func_70298_a(int slot, int n) {
        ItemStack s = mainInventory[slot];
        if (s == null) return null;
        if (s.field_77994_a <= n) {
            mainInventory[slot] = null;
            return s;
        }
        return s.func_77979_a(n);
    }

    /**
     * Always null, slot untouched; Minecraft removes and returns the stack.
     */
    public ItemStack func_70304_b(int slot) { return null; }
    public void func_70299_a(int slot, ItemStack stack) { mainInventory[slot] = stack; }
    public String func_145825_b() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    public void func_70296_d() {}
    /**
     * Always true; Minecraft refuses a dead player or one more than 8 blocks away.
     */
    public boolean func_70300_a(EntityPlayer player) { return true; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
