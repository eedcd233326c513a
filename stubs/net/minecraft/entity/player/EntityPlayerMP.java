// Stand-in for Minecraft's EntityPlayerMP: the server's player, which sends slot contents and progress
// bars to the client's open container.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
    public EntityPlayerMP(World world) { super(world); }

    public void func_71111_a(Container container, int slot, ItemStack stack) {
        Container client = Minecraft.func_71410_x().field_71439_g.openContainer;
        if (client != null && client.windowId == container.windowId) client.func_75141_a(slot, stack);
    }

    public void func_71112_a(Container container, int id, int value) {
        Container client = Minecraft.func_71410_x().field_71439_g.openContainer;
        if (client != null && client.windowId == container.windowId) client.func_75137_b(id, value);
    }
}
