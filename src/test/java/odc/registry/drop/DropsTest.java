/*
 * Breaks a name workbench and checks that it drops its block item, carrying the word list and the
 * auto-build flag, followed by the stack in its slot 1. Placing that item again must restore the
 * words and the flag on both the server tile and the client tile. The helper `auto` reads the flag
 * from the NBT the tile writes for packets. The last part shows that with auto on, picking a
 * candidate keeps the composed name.
 */
package odc.registry.drop;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import odc.GameTestBase;
import odc.block.TileNameWorkbench;
import odc.gui.GuiNameWorkbench;

public class DropsTest extends GameTestBase {
    private static TileNameWorkbench tile(net.minecraft.world.World world) {
        return (TileNameWorkbench) world.func_147438_o(0, 64, 0);
    }

    /**
     * The flag is read from what the tile writes for the client, under the key "Auto", not from
     * the item's "AUTO_BUILD" key.
     */
    private static boolean auto(TileNameWorkbench tile) {
        NBTTagCompound nbt = new NBTTagCompound();
        tile.writeToNBTForPacket(nbt);
        return nbt.func_74767_n("Auto");
    }

    @Test
    public void workbenchCarriesItsWordsAndAutoFlag() {
        // Auto is turned on as the game does it: the workbench item crafted with an arrow, then placed.
        ItemStack autoItem = game.craft(entry(0), new ItemStack(Items.field_151032_g));
        assertTrue(autoItem.func_77978_p().func_74767_n("AUTO_BUILD"));
        assertTrue(game.place(autoItem, 0, 64, 0, 1));
        TileNameWorkbench tile = tile(game.server);
        assertTrue(auto(tile));
        // Two ticks let the two ingots become words. Each ingot adds one "ingot" and one "Iron",
        // which gives counts of 2 and 2.
        tile.func_70299_a(0, new ItemStack(Items.iron_ingot, 2));
        game.tick(2);
        assertEquals("[2xingot, 2xIron]", tile.getList().toString());
        tile.func_70299_a(1, new ItemStack(Items.gold_ingot));

        List<ItemStack> drops = game.breakBlock(0, 64, 0);
        assertSame(Blocks.field_150350_a, game.server.func_147439_a(0, 64, 0));
        // The order matters: the workbench item comes first and slot 1's gold ingot second.
        assertEquals(2, drops.size());
        ItemStack dropped = drops.get(0);
        assertTrue(dropped.func_77969_a(entry(0)));
        // The list of compound tags (type 10) holds one entry per distinct word, two here.
        assertEquals(2, dropped.func_77978_p().func_150295_c("STRING_STACK_LIST", 10).func_74745_c());
        assertTrue(dropped.func_77978_p().func_74767_n("AUTO_BUILD"));
        assertTrue(drops.get(1).func_77969_a(new ItemStack(Items.gold_ingot)));
        // Another workbench's drops come from its own tile, not from the one just broken.
        place(0, 1, 64, 0);
        // A fresh workbench reports one drop, only its item, so the gold ingot from the broken
        // tile does not leak into it.
        assertEquals(1, game.server.func_147439_a(1, 64, 0).getDrops(game.server, 1, 64, 0, 0, 0).size());

        // Placed again, the words and the flag come back on both sides.
        assertTrue(game.place(dropped, 0, 64, 0, 1));
        game.tick(1);
        TileNameWorkbench server = tile(game.server), client = tile(game.client);
        // A new tile object was created, so the words can only have come from the item's data.
        assertNotSame(tile, server);
        for (TileNameWorkbench t : new TileNameWorkbench[]{server, client}) {
            assertEquals("[2xingot, 2xIron]", t.getList().toString());
            assertTrue(auto(t));
        }

        // With auto on, the name stays after a candidate is picked.
        assertTrue(game.rightClick(0, 64, 0, 1));
        GuiNameWorkbench screen = (GuiNameWorkbench) game.mc.currentScreen;
        clickWord(screen, 0);
        clickWord(screen, 1);
        assertEquals("ingotIron", server.getName());
        clickCandidate(screen, 0);
        assertTrue(server.func_70301_a(1).func_77969_a(new ItemStack(Items.iron_ingot)));
        // One of each word was used up for the iron ingot, but the name was not emptied.
        assertEquals("[1xingot, 1xIron]", server.getList().toString());
        assertEquals("ingotIron", server.getName());
        assertEquals("ingotIron", client.getName());
    }
}
