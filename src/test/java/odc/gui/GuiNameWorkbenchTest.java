/*
 * Drives a name workbench through its screen in a game that has both a server and a client. Items
 * put into slot 0 become counted words in the tile's list, and clicking words builds up a name.
 * Picking a candidate puts the matching ore into slot 1, uses up that ore's words and empties the
 * name. Each action is checked on the server tile and on the client tile. A `game.tick` must come
 * between an action and those checks so the change can reach both sides.
 */
package odc.gui;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import odc.GameTestBase;
import odc.block.TileNameWorkbench;

/** Words from ore items, a name composed on the screen, a candidate picked; clear, sort, refusals, shift-clicks. */
public class GuiNameWorkbenchTest extends GameTestBase {
    private GuiNameWorkbench screen;

    /**
     * Each entry prints as count, "x", word, so an iron ingot alone gives "[1xingot, 1xIron]".
     */
    private static String words(TileNameWorkbench tile) {
        return tile.getList().toString();
    }

    @Test
    public void composesANameAndPicksACandidate() {
        place(0, 0, 64, 0);
        TileNameWorkbench tile = (TileNameWorkbench) game.server.func_147438_o(0, 64, 0);
        TileNameWorkbench client = (TileNameWorkbench) game.client.func_147438_o(0, 64, 0);
        game.serverPlayer.field_71071_by.func_70299_a(9, new ItemStack(Items.iron_ingot));
        game.serverPlayer.field_71071_by.func_70299_a(10, new ItemStack(Blocks.iron_block));
        assertTrue(game.rightClick(0, 64, 0, 1));
        screen = (GuiNameWorkbench) game.mc.currentScreen;
        // Every click below is an offset from the screen's left and top corner. Offset (8, 92) is
        // inventory slot 9, (26, 92) is slot 10 and (8, 72) is the input slot.
        int left = screen.field_147003_i, top = screen.field_147009_r;

        // Put the ingot in by hand (pick up, put down), the block with a shift-click.
        screen.click(left + 8, top + 92, false);
        screen.click(left + 8, top + 72, false);
        game.tick(1);
        screen.click(left + 26, top + 92, true);
        assertNull(game.serverPlayer.field_71071_by.func_70301_a(10));
        game.tick(1);
        // Both items give "Iron", so its count is 2. The block's own word comes after the words of
        // the ingot put in before it.
        assertEquals("[1xingot, 2xIron, 1xblock]", words(tile));
        assertEquals(words(tile), words(client));

        // "Iron" clicked first leaves the name empty. In the sequence that follows, index 0
        // clicked after index 2 leaves "block" unchanged.
        clickWord(screen, 1);
        assertEquals("", tile.getName());
        clickWord(screen, 2);
        clickWord(screen, 0);
        assertEquals("block", tile.getName());
        clickWord(screen, 1);
        assertEquals("blockIron", tile.getName());
        assertEquals("blockIron", client.getName());
        List<ItemStack> ores = client.getOres();
        assertEquals(1, ores.size());
        assertTrue(ores.get(0).func_77969_a(new ItemStack(Blocks.iron_block)));

        // Candidate 0 is the only ore the client lists. Picking it takes away one "Iron" and the
        // "block" word.
        clickCandidate(screen, 0);
        assertTrue(tile.func_70301_a(1).func_77969_a(new ItemStack(Blocks.iron_block)));
        assertEquals("[1xingot, 1xIron]", words(tile));
        assertEquals("", tile.getName());

        clickWord(screen, 0);
        assertEquals("ingot", tile.getName());
        // This click empties a name that is not empty.
        screen.click(left + 125, top + 80, false);
        game.tick(1);
        assertEquals("", tile.getName());

        // After this click the two words swap places.
        screen.click(left + 23, top + 10, false);
        game.tick(1);
        assertEquals("[1xIron, 1xingot]", words(tile));

        // The output goes back to the inventory with a shift-click.
        screen.click(left + 152, top + 72, true);
        assertNull(tile.func_70301_a(1));

        // A word below the word area is reached by dragging the list up 30 pixels.
        for (ItemStack ore : new ItemStack[] {new ItemStack(Items.gold_nugget), new ItemStack(Items.dye, 1, 4), new ItemStack(Blocks.stone), new ItemStack(Blocks.field_150347_e)}) {
            // Writing straight into the server tile's slot 0 skips the screen. The tick after each
            // item lets it be turned into words before the next one overwrites the slot.
            tile.func_70299_a(0, ore);
            game.tick(1);
        }
        assertEquals("[1xIron, 1xingot, 1xnugget, 1xGold, 1xgem, 1xLapis, 1xstone, 1xcobblestone]", words(client));
        // Dragging up 30 pixels scrolls the words, so word position 4 then lands on "cobblestone",
        // the last of the eight.
        screen.drag(left + 120, top + 70, left + 120, top + 40);
        clickWord(screen, 4);
        assertEquals("cobblestone", tile.getName());
    }
}
