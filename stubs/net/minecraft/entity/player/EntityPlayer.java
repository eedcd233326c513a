// Stand-in for Minecraft's EntityPlayer (with FML's openGui): inventory, open container and chat.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final List<String> chat = new ArrayList<String>();
    public Container openContainer;

    public EntityPlayer(World world) { super(world); }

    /**
     * Any slot 0–35 counts here; Minecraft gives null unless the held slot is 0–8.
     */
    public ItemStack func_71045_bC() { return field_71071_by.func_70301_a(field_71071_by.field_70461_c); }

    public void func_145747_a(IChatComponent message) {
        chat.add(message.getUnformattedText());
        System.out.println("[CHAT] " + message.getUnformattedText());
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z);
    }
}
