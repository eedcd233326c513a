package odc.registry.activity;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import odc.GameTestBase;
import odc.gui.GuiZoomedNameWorkbench;

/** Right-clicking the monitor opens the zoomed screen of the workbench beside it. */
public class OpenMonitorTest extends GameTestBase {
    /** The inventory a container's slots show. */
    private static Object shown(Container container) {
        // A container's first slot points at the tile it shows.
        return ((Slot) container.field_75151_b.get(0)).field_75224_c;
    }

    @Test
    public void opensTheZoomedScreenOfTheWorkbenchBesideIt() {
        place(25, 0, 64, 0);
        // Beside it only a machine without words; a workbench two blocks away does not count.
        place(11, 1, 64, 0);
        place(0, -2, 64, 0);
        // Nothing opens on either side.
        assertFalse(game.rightClick(0, 64, 0, 1));
        assertNull(game.mc.currentScreen);
        assertNull(game.serverPlayer.openContainer);

        // A workbench directly above also counts as beside it.
        place(7, 0, 65, 0);
        assertTrue(game.rightClick(0, 64, 0, 1));
        GuiZoomedNameWorkbench screen = (GuiZoomedNameWorkbench) game.mc.currentScreen;
        // The client screen shows the client tile; the server container shows the server tile.
        assertSame(game.client.func_147438_o(0, 65, 0), shown(screen.inventorySlots));
        assertSame(game.server.func_147438_o(0, 65, 0), shown(game.serverPlayer.openContainer));
        game.mc.drawFrame(0, 0);
    }
}
