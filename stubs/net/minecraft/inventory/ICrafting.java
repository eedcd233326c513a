// Stand-in for Minecraft's ICrafting: who watches a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ICrafting {
    /** A slot of the container changed: its new contents (a copy, or null). */
    void func_71111_a(Container container, int slot, ItemStack stack);

    void func_71112_a(Container container, int id, int value);
}
