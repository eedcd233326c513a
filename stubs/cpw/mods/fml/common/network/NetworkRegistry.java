// Stand-in for FML's NetworkRegistry: GUI handlers, channels, and opening a GUI as FML does it.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private final Map<Object, IGuiHandler> handlers = new HashMap<Object, IGuiHandler>();
    private int windowId;

    public void registerGuiHandler(Object mod, IGuiHandler handler) { handlers.put(mod, handler); }

    public SimpleNetworkWrapper newSimpleChannel(String name) { return new SimpleNetworkWrapper(); }

    /**
     * On the server the container opens first and the client screen follows in the client world;
     * with no container nothing opens. On the client the screen opens alone.
     */
    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = handlers.get(mod);
        Minecraft mc = Minecraft.func_71410_x();
        if (!world.field_72995_K) {
            Container container = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
            if (container == null) return;
            // One counter for all players that never wraps; FML uses the player's own window id,
            // which wraps after 100.
            container.windowId = ++windowId;
            player.openContainer = container;
            GuiScreen screen = (GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
            mc.displayGuiScreen(screen);
            if (screen instanceof GuiContainer) ((GuiContainer) screen).inventorySlots.windowId = windowId;
            if (player instanceof EntityPlayerMP) container.func_75132_a((EntityPlayerMP) player);
        } else {
            mc.displayGuiScreen((GuiScreen) handler.getClientGuiElement(id, player, world, x, y, z));
        }
    }
}
