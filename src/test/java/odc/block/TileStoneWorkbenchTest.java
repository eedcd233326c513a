/*
 * Runs a stone workbench tile placed at the origin and watches it on both the server and the
 * client. Cobblestone put in slot 0 is taken one item per tick and counted as words, and every
 * nine of one tier are folded into one of the next. Composing a word on the screen and picking its
 * only candidate hands out compressed cobblestone in slot 1. A second test checks what automation
 * may do from each of the six faces and what the screen's slot accepts.
 */
package odc.block;

import static org.junit.Assert.*;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import odc.GameTestBase;
import odc.gui.GuiNameWorkbench;

/** Cobblestone becomes words, nine of a tier become one of the next, compressed cobblestone is handed out. */
public class TileStoneWorkbenchTest extends GameTestBase {
    private GuiNameWorkbench screen;


    @Test
    public void compressesCobblestoneAndHandsOutCompressedCobblestone() {
        place(7, 0, 64, 0);
        TileStoneWorkbench tile = (TileStoneWorkbench) game.server.func_147438_o(0, 64, 0);
        TileStoneWorkbench client = (TileStoneWorkbench) game.client.func_147438_o(0, 64, 0);

        // What a hopper does: the stack goes into slot 0 of the server tile.
        tile.func_70299_a(0, new ItemStack(Blocks.field_150347_e, 20));
        // One tick takes exactly one cobblestone: 20 becomes 19 and the list gains one cobblestone
        // word.
        game.tick(1);
        assertEquals("one item a tick", 19, tile.func_70301_a(0).field_77994_a);
        assertEquals("[1xcobblestone]", tile.getList().toString());
        // After nine ticks in all, nine cobblestone words were folded into one
        // compressedCobblestone1x, leaving 0 cobblestone and 11 items in the slot.
        game.tick(8);
        assertEquals(11, tile.func_70301_a(0).field_77994_a);
        assertEquals("[0xcobblestone, 1xcompressedCobblestone1x]", tile.getList().toString());
        // 24 ticks in all but only 20 items, so the slot empties at tick 20: 20 = 2 x 9 + 2,
        // giving two of tier 1 and two cobblestone.
        game.tick(15);
        assertNull(tile.func_70301_a(0));
        assertEquals("[2xcobblestone, 2xcompressedCobblestone1x]", tile.getList().toString());
        assertEquals(tile.getList().toString(), client.getList().toString());

        // Compose the name compressedCobblestone1x on the screen and pick its candidate.
        assertTrue(game.rightClick(0, 64, 0, 1));
        screen = (GuiNameWorkbench) game.mc.currentScreen;
        // Word index 1 is the list's second entry, compressedCobblestone1x; index 0 would be
        // cobblestone.
        clickWord(screen, 1);
        assertEquals("compressedCobblestone1x", tile.getName());
        assertEquals("compressedCobblestone1x", client.getName());
        // This word has a single candidate, so candidate index 0 is the one picked.
        assertEquals(1, client.getOres().size());
        clickCandidate(screen, 0);

        // The output is one ExtraUtilities compressed cobblestone of metadata 0, and exactly one
        // tier-1 word was spent for it.
        ItemStack out = tile.func_70301_a(1);
        Item compressed = GameRegistry.findItem("ExtraUtilities", "cobblestone_compressed");
        assertNotNull(compressed);
        assertSame(compressed, out.func_77973_b());
        assertEquals(0, out.func_77960_j());
        assertEquals(1, out.field_77994_a);
        assertEquals("[2xcobblestone, 1xcompressedCobblestone1x]", tile.getList().toString());
        assertEquals("", tile.getName());
        assertEquals(tile.getList().toString(), client.getList().toString());
    }

    @Test
    public void automationMayOnlyInsertCobblestone() {
        place(7, 0, 64, 0);
        TileStoneWorkbench tile = (TileStoneWorkbench) game.server.func_147438_o(0, 64, 0);
        ItemStack cobble = new ItemStack(Blocks.field_150347_e, 5);
        ItemStack compressed = new ItemStack(GameRegistry.findItem("ExtraUtilities", "cobblestone_compressed"), 1, 0);
        ItemStack[] others = { new ItemStack(Items.iron_ingot), new ItemStack(Blocks.stone), compressed,
                new ItemStack(Items.field_151045_i), entry(7) };
        // From each face 0 to 5, only slot 0 is exposed and only cobblestone may go in, and
        // neither slot lets anything be pulled out.
        for (int side = 0; side < 6; side++) {
            assertArrayEquals(new int[] { 0 }, tile.func_94128_d(side));
            assertTrue(tile.func_102007_a(0, cobble, side));
            assertFalse(tile.func_102007_a(1, cobble, side));
            for (ItemStack other : others)
                assertFalse(other.toString(), tile.func_102007_a(0, other, side));
            for (int slot = 0; slot < 2; slot++) {
                assertFalse(tile.func_102008_b(slot, cobble, side));
                assertFalse(tile.func_102008_b(slot, compressed, side));
            }
        }
        // The screen's slot refuses the same things.
        assertTrue(tile.func_94041_b(0, cobble));
        assertFalse(tile.func_94041_b(0, new ItemStack(Items.iron_ingot)));
    }
}
