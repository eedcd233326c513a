package odc.gui;

import static org.junit.Assert.*;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import odc.GameTestBase;
import odc.block.TileNameWorkbench;

/** The char workbench's words are single letters, typed on the monitor's zoomed screen. */
public class GuiZoomedNameWorkbenchTest extends GameTestBase {
    @Test
    public void typesTheLettersOfACharWorkbench() {
        place(5, 0, 64, 0);
        // The monitor sits beside the workbench, at x = 1.
        place(25, 1, 64, 0);
        TileNameWorkbench tile = (TileNameWorkbench) game.server.func_147438_o(0, 64, 0);
        TileNameWorkbench client = (TileNameWorkbench) game.client.func_147438_o(0, 64, 0);
        // An iron ingot goes in on the workbench's own screen, shift-clicked from the inventory.
        game.serverPlayer.field_71071_by.func_70299_a(9, new ItemStack(Items.iron_ingot));
        game.rightClick(0, 64, 0, 1);
        GuiNameWorkbench own = (GuiNameWorkbench) game.mc.currentScreen;
        own.click(own.field_147003_i + 8, own.field_147009_r + 92, true);
        game.tick(1);
        // "ingot" and "Iron" split into letters. 'n' and 'o' each occur twice, so they count 2.
        String letters = "[1xi, 2xn, 1xg, 2xo, 1xt, 1xI, 1xr]";
        assertEquals(letters, client.getList().toString());
        own.type((char) 0, Keyboard.KEY_ESCAPE);

        assertTrue(game.rightClick(1, 64, 0, 1));
        GuiZoomedNameWorkbench screen = (GuiZoomedNameWorkbench) game.mc.currentScreen;
        assertSame(client, screen.tile);
        // Any order is taken (the material first). Letters not in the list are not sent: 'R' (only
        // 'r' is there), 'z', and 'e', the inventory key, which does not close this screen.
        for (char c : "IRrzoen".toCharArray()) {
            // The key index is looked up by the upper-case letter, the form LWJGL key names take.
            screen.type(c, Keyboard.getKeyIndex(String.valueOf(c).toUpperCase()));
            game.tick(1);
        }
        // Only I, r, o and n were sent, in the order typed.
        assertEquals("Iron", tile.getName());
        assertEquals("Iron", client.getName());
        assertSame(screen, game.mc.currentScreen);
        // Typing uses up no letters.
        assertEquals(letters, tile.getList().toString());

        screen.type((char) 0, Keyboard.KEY_ESCAPE);
        assertNull(game.mc.currentScreen);
        // Escape closes both the client screen and the server container.
        assertNull(game.serverPlayer.openContainer);
    }
}
