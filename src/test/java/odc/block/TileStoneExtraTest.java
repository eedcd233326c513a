package odc.block;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import odc.GameTestBase;

public class TileStoneExtraTest extends GameTestBase {

    /** Eight of the stack round a crafting table: the ECC mode recipe. */
    private static ItemStack nextMode(ItemStack ecc) {
        ItemStack table = new ItemStack(Blocks.field_150462_ai);
        // The grid is read row by row, so index 4 is the centre slot.
        return game.craft(ecc, ecc, ecc, ecc, table, ecc, ecc, ecc, ecc);
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, game.clientPlayer, lines, false);
        return lines;
    }

    /** An ECC workbench of mode 3 (ECC recipe, then the mode recipe three times) makes compressedCobblestone3x every tick. */
    @Test
    public void eccWorkbenchOfMode3MakesItsWordEveryTick() {
        // The ECC recipe grid, read row by row.
        ItemStack ecc = game.craft(entry(13), new ItemStack(GameRegistry.findItem("ExtraUtilities", "nodeUpgrade"), 1, 2), entry(13),
                entry(7), new ItemStack(GameRegistry.findItem("ExtraUtilities", "extractor_base")), entry(7),
                new ItemStack(Items.field_151131_as), new ItemStack(Blocks.field_150347_e), new ItemStack(Items.field_151129_at));
        assertNotNull(ecc);
        // The section sign starts Minecraft formatting codes, so the lines carry their colours.
        assertEquals("[\u00a77Machine]", tooltip(ecc).toString());
        ItemStack mode3 = nextMode(nextMode(nextMode(ecc)));
        // Three mode recipes turn the ECC into the stack of entry 26.
        assertTrue(mode3.func_77969_a(entry(26)));
        assertEquals("[\u00a77Machine, \u00a7r\u00a78Mode : 3]", tooltip(mode3).toString());

        game.place(mode3, 0, 64, 0, 1);
        // A mode-0 ECC next to it is the baseline, and it makes plain cobblestone.
        game.place(ecc, 2, 64, 0, 1);
        TileStoneExtra tile = (TileStoneExtra) game.server.func_147438_o(0, 64, 0);
        TileStoneExtra plain = (TileStoneExtra) game.server.func_147438_o(2, 64, 0);
        assertEquals("[]", tile.getList().toString());

        game.tick(1);
        // One word a tick, for each of the two workbenches.
        assertEquals("[1xcompressedCobblestone3x]", tile.getList().toString());
        assertEquals("[1xcobblestone]", plain.getList().toString());
        game.tick(4);
        assertEquals("[5xcompressedCobblestone3x]", tile.getList().toString());
        assertEquals("[5xcobblestone]", plain.getList().toString());
        // As a stone workbench it compresses nine of them into the next tier.
        game.tick(5);
        assertEquals("[1xcompressedCobblestone3x, 1xcompressedCobblestone4x]", tile.getList().toString());
        // The words reach the client tile.
        TileStoneExtra client = (TileStoneExtra) game.client.func_147438_o(0, 64, 0);
        assertEquals(tile.getList().toString(), client.getList().toString());

        // Broken, it drops itself still carrying its mode.
        List<ItemStack> drops = game.breakBlock(0, 64, 0);
        assertEquals(1, drops.size());
        assertTrue(tooltip(drops.get(0)).contains("\u00a7r\u00a78Mode : 3"));
    }
}
