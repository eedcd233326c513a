// The stand-in game's host: one JVM plays an integrated game, a server world and a client world with a
// player in each, and the GL window of the client. Its methods are what a player does: tick, right-click,
// place, break and craft.
package standin;

import java.io.File;
import java.util.List;

import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

public class Game {
    private static Game current;
    public final Minecraft mc;
    public World server, client;
    public EntityPlayerMP serverPlayer;
    public EntityPlayer clientPlayer;

    private Game(Minecraft mc) {
        this.mc = mc;
        newWorlds();
    }

    /** Starts the game once per JVM with the mods given, in that order; later calls give the same game. */
    public static Game start(File configDir, Class<?>... mods) throws Exception {
        if (current == null) {
            Bootstrap.register();
            Minecraft mc = new Minecraft();
            Loader.loadMods(configDir, mods);
            mc.registerIcons();
            current = new Game(mc);
        }
        return current;
    }

    /** A fresh pair of worlds, with a new player in each and no screen open. */
    public void newWorlds() {
        mc.displayGuiScreen(null);
        server = new World(false);
        client = new World(true);
        server.remote = client;
        serverPlayer = new EntityPlayerMP(server);
        clientPlayer = new EntityPlayer(client);
        mc.field_71441_e = client;
        mc.field_71439_g = clientPlayer;
        mc.serverPlayer = serverPlayer;
        mc.field_71452_i.particles.clear();
    }

    /** Each tick: the server world, its open container's watchers, its packets to the client, then the client world. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            if (serverPlayer.openContainer != null) serverPlayer.openContainer.func_75142_b();
            server.sendUpdates();
            client.tick();
        }
    }

    /** Both players hold a copy of the stack in their current slot. */
    public void hold(ItemStack stack) {
        serverPlayer.field_71071_by.func_70299_a(serverPlayer.field_71071_by.field_70461_c, stack);
        clientPlayer.field_71071_by.func_70299_a(clientPlayer.field_71071_by.field_70461_c, stack == null ? null : stack.func_77946_l());
    }

    /** The player right-clicks a block's side: first on the client, then on the server. True if the server used it. */
    public boolean rightClick(int x, int y, int z, int side) {
        // The player stands on the block it reaches.
        serverPlayer.setPosition(x + 0.5, y + 1, z + 0.5);
        clientPlayer.setPosition(x + 0.5, y + 1, z + 0.5);
        client.func_147439_a(x, y, z).func_149727_a(client, x, y, z, clientPlayer, side, 0.5f, 0.5f, 0.5f);
        return server.func_147439_a(x, y, z).func_149727_a(server, x, y, z, serverPlayer, side, 0.5f, 0.5f, 0.5f);
    }

    /** The player places a block item at a position, against the given side, as the server does it. */
    public boolean place(ItemStack stack, int x, int y, int z, int side) {
        ItemBlock item = (ItemBlock) stack.func_77973_b();
        return item.placeBlockAt(stack, serverPlayer, server, x, y, z, side, 0.5f, 0.5f, 0.5f, item.func_77647_b(stack.func_77960_j()));
    }

    /** The player breaks a block: it is removed, then its drops are handed back. Unbreakable blocks stay (null). */
    public List<ItemStack> breakBlock(int x, int y, int z) {
        Block block = server.func_147439_a(x, y, z);
        if (block.getBlockHardness() < 0) return null;
        int meta = server.func_72805_g(x, y, z);
        server.func_147480_a(x, y, z, false);
        return block.getDrops(server, x, y, z, meta, 0);
    }

    /** What a 3x3 crafting grid (row by row, null for empty) makes, or null. */
    public ItemStack craft(ItemStack... grid) {
        InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < grid.length; i++) inv.func_70299_a(i, grid[i]);
        return CraftingManager.func_77594_a().findMatchingRecipe(inv, server);
    }

    /** Counts the pixels of the last frame that are not black. */
    public static int litPixels() {
        java.nio.ByteBuffer buf = org.lwjgl.BufferUtils.createByteBuffer(854 * 480 * 4);
        org.lwjgl.opengl.GL11.glReadPixels(0, 0, 854, 480, org.lwjgl.opengl.GL11.GL_RGBA, org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE, buf);
        int lit = 0;
        for (int i = 0; i < buf.capacity(); i += 4)
            if ((buf.get(i) | buf.get(i + 1) | buf.get(i + 2)) != 0) lit++;
        return lit;
    }
}
