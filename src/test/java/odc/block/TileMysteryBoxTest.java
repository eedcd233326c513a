package odc.block;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import odc.GameTestBase;
import odc.OreDictCombo;
import odc.gui.GuiNameWorkbench;

/** A mystery water bucket gives a random recorded ore name as a word, which buys that ore. */
public class TileMysteryBoxTest extends GameTestBase {
    private static Item gem;
    private GuiNameWorkbench screen;

    /**
     * Only this mod is loaded, so nothing registers an ore name after its pre-init but this class:
     * the recorded names are exactly one, "gemTest".
     */
    @BeforeClass
    public static void startWithOneRecordedName() throws Exception {
        // This runs before startAll, which then finds game set and keeps this mod-only game for
        // the whole class.
        start(null, OreDictCombo.class);
        gem = new Item().func_77655_b("odctest:gem");
        GameRegistry.registerItem(gem, "testGem");
        // Registered after the mod's pre-init, so "gemTest" is the only recorded name and the
        // random word is certain.
        OreDictionary.registerOre("gemTest", new ItemStack(gem));
    }

    @Test
    public void aMysteryWaterBucketBecomesARecordedNameThatBuysItsOre() {
        place(16, 0, 64, 0);
        TileMysteryBox tile = (TileMysteryBox) game.server.func_147438_o(0, 64, 0);
        TileMysteryBox client = (TileMysteryBox) game.client.func_147438_o(0, 64, 0);
        // Slots 9 and 10 are drawn at x 8 and x 26 on the row at y 92, where the clicks below pick
        // items up.
        game.serverPlayer.field_71071_by.func_70299_a(9, TileMysteryWater.getBucket(1));
        game.serverPlayer.field_71071_by.func_70299_a(10, new ItemStack(Blocks.field_150347_e));
        assertTrue(game.rightClick(0, 64, 0, 1));
        screen = (GuiNameWorkbench) game.mc.currentScreen;
        int left = screen.field_147003_i, top = screen.field_147009_r;

        // Cobblestone is refused by slot 0: it stays on the cursor.
        screen.click(left + 26, top + 92, false);
        // Slot 0 is at (8, 72).
        screen.click(left + 8, top + 72, false);
        assertNull(tile.func_70301_a(0));
        assertNotNull(game.serverPlayer.field_71071_by.cursor);
        // Putting the cobblestone back empties the cursor for the bucket.
        screen.click(left + 26, top + 92, false);
        assertNull(game.serverPlayer.field_71071_by.cursor);

        // The bucket goes in, and becomes one word.
        screen.click(left + 8, top + 92, false);
        // The bucket is still in slot 0 until a tick passes.
        screen.click(left + 8, top + 72, false);
        assertTrue(tile.func_70301_a(0).func_77969_a(TileMysteryWater.getBucket(1)));
        game.tick(1);
        assertNull(tile.func_70301_a(0));
        // One word with count 1.
        assertEquals("[1xgemTest]", tile.getList().toString());
        assertEquals("[1xgemTest]", client.getList().toString());

        clickWord(screen, 0);
        assertEquals("gemTest", tile.getName());
        assertEquals(1, client.getOres().size());
        // Buying spends the word and clears the chosen name at once on the server; the client list
        // only empties after a further tick.
        clickCandidate(screen, 0);
        ItemStack out = tile.func_70301_a(1);
        assertNotNull(out);
        assertSame(gem, out.func_77973_b());
        assertEquals(1, out.field_77994_a);
        assertTrue("the word is used", tile.getList().isEmpty());
        assertEquals("", tile.getName());
        game.tick(1);
        assertTrue(client.getList().isEmpty());
    }
}
