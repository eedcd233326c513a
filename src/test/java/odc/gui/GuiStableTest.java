package odc.gui;

import static org.junit.Assert.*;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import odc.GameTestBase;
import odc.block.TileStable;

/** The fixer makes an unstable ingot stable in 100 ticks; its screen shows the progress. */
public class GuiStableTest extends GameTestBase {
    private GuiStable screen;

    private void open() {
        game.rightClick(0, 64, 0, 1);
        screen = (GuiStable) game.mc.currentScreen;
    }

    /** Clicks the slot drawn at (x, y). */
    private void click(int x, int y, boolean shift) {
        // The extra 8 pixels aim inside the slot rather than at its top-left edge.
        screen.click(screen.field_147003_i + x + 8, screen.field_147009_r + y + 8, shift);
    }

    @Test
    public void stabilisesAnUnstableIngot() {
        Item unstable = GameRegistry.findItem("ExtraUtilities", "unstableingot");
        place(20, 0, 64, 0);
        TileStable tile = (TileStable) game.server.func_147438_o(0, 64, 0);
        TileStable client = (TileStable) game.client.func_147438_o(0, 64, 0);
        game.serverPlayer.field_71071_by.func_70299_a(0, new ItemStack(Blocks.field_150347_e));
        game.serverPlayer.field_71071_by.func_70299_a(1, new ItemStack(unstable));
        open();

        // Cobblestone, shift-clicked in from the hot bar, does not start; it is shift-clicked out.
        click(8, 142, true);
        game.tick(20);
        // Cobblestone starts nothing: the count is still 0 after 20 ticks.
        assertEquals(0, tile.count);
        click(53, 35, true);
        assertNull(tile.func_70301_a(0));

        // The ingot is picked up and put in; the screen closes before the client tile hears of it.
        click(26, 142, false);
        click(53, 35, false);
        // The screen closes before any tick, so the client tile gets no progress.
        screen.type((char) 0, Keyboard.KEY_ESCAPE);
        game.tick(30);
        // The count goes up by one per tick: 30 ticks give 30.
        assertEquals(30, tile.count);
        assertEquals(0, client.count);
        // Opened again, the container's progress bar brings the progress to the client tile.
        open();
        assertEquals(30, client.count);
        game.tick(20);
        // After 20 more ticks the count is 50 of 100. A 24-pixel bar shows 50 * 24 / 100 = 12.
        assertEquals(12, client.getProgressBar(24));

        game.tick(50);
        // At count 100 the output slot is still empty. The stable ingot only appears on the next
        // tick.
        assertNull(tile.func_70301_a(1));
        game.tick(1);
        ItemStack out = tile.func_70301_a(1);
        assertSame(unstable, out.func_77973_b());
        assertTrue(out.func_77978_p().func_74767_n("stable"));
        assertNull(tile.func_70301_a(0));
    }
}
