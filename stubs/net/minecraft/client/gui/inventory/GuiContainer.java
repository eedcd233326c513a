// Stand-in for Minecraft's GuiContainer: a centred screen over a container; clicking a slot clicks it
// on the server's container.
package net.minecraft.client.gui.inventory;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
    public int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
    public Container inventorySlots;

    public GuiContainer(Container container) { inventorySlots = container; }

    public void func_73866_w_() {
        super.func_73866_w_();
        field_146297_k.field_71439_g.openContainer = inventorySlots;
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    public void func_73863_a(int mouseX, int mouseY, float partial) {
        func_146276_q_();
        GL11.glDisable(GL11.GL_LIGHTING);
        func_146976_a(partial, mouseX, mouseY);
        GL11.glDisable(GL11.GL_LIGHTING);
        super.func_73863_a(mouseX, mouseY, partial);
        GL11.glPushMatrix();
        GL11.glTranslatef(field_147003_i, field_147009_r, 0);
        func_146979_b(mouseX, mouseY);
        GL11.glPopMatrix();
    }

    protected abstract void func_146976_a(float partial, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {}

    /**
     * Clicks every slot under the point straight on the server's container; Minecraft picks the
     * first such slot and sends the click through the player controller.
     */
    protected void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        for (Object o : inventorySlots.field_75151_b) {
            Slot slot = (Slot) o;
            int sx = field_147003_i + slot.xDisplayPosition, sy = field_147009_r + slot.yDisplayPosition;
            if (x >= sx - 1 && x < sx + 17 && y >= sy - 1 && y < sy + 17) {
                EntityPlayer server = field_146297_k.serverPlayer;
                if (server.openContainer != null && server.openContainer.windowId == inventorySlots.windowId)
                    server.openContainer.slotClick(slot.slotNumber, button, shiftDown ? 1 : 0, server);
            }
        }
    }

    protected void func_73869_a(char c, int key) {
        // Key 18 is fixed here where Minecraft checks the inventory key binding.
        if (key == 1 || key == 18) field_146297_k.displayGuiScreen(null);
    }

    /** Closing the screen closes the server's container too. */
    public void onGuiClosed() {
        EntityPlayer server = field_146297_k.serverPlayer;
        if (server.openContainer != null && server.openContainer.windowId == inventorySlots.windowId) {
            server.openContainer.onContainerClosed(server);
            server.openContainer = null;
        }
        field_146297_k.field_71439_g.openContainer = null;
    }
}
