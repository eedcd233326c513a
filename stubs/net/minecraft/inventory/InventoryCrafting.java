// Stand-in for Minecraft's InventoryCrafting: a crafting grid; slots past its size read as empty.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
    private final ItemStack[] stacks;

    /**
     * The container is ignored, so slot changes never tell it the grid changed, unlike the game.
     */
    public InventoryCrafting(Container container, int width, int height) { stacks = new ItemStack[width * height]; }

    public int func_70302_i_() { return stacks.length; }
    public ItemStack func_70301_a(int slot) { return slot >= 0 && slot < stacks.length ? stacks[slot] : null; }

    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack s = stacks[slot];
        if (s == null) return null;
        if (s.field_77994_a <= amount) stacks[slot] = null;
        return s.field_77994_a <= amount ? s : s.func_77979_a(amount);
    }

    /**
     * Always null here; the game returns the slot's stack and empties the slot.
     */
    public ItemStack func_70304_b(int slot) { return null; }
    public void func_70299_a(int slot, ItemStack stack) { stacks[slot] = stack; }
    public String func_145825_b() { return "container.crafting"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    public void func_70296_d() {}
    public boolean func_70300_a(EntityPlayer player) { return true; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
