/*
 * Drives a side-maker tile, placed at the origin of both the server world and the client world,
 * through the shared game fixture. It checks that stacks put in slot 0 are used up one per tick
 * into counted words, and that composing the word machineBlack lists candidate blocks. It also
 * checks that picking a candidate spends one word, puts the block in output slot 1 and clears the
 * name. Workbench stacks are reduced to numeric IDs so the candidate lists can be compared with
 * SIDES. The first test works the screen by pixel clicks, then sends the screen's packets directly
 * for a candidate below the visible rows. The second test checks which stacks slot 0 refuses, both
 * through the inventory check and by hand.
 */
package odc.block;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import odc.GameTestBase;
import odc.OreDictCombo;
import odc.gui.GuiNameWorkbench;
import odc.packet.PacketHandler;

/** Machine black gives the word machineBlack, which buys any side block. */
public class TileSideMakerTest extends GameTestBase {
    /**
     * Expected candidate IDs for machineBlack, in the order getOres returns them; the third (8)
     * and the eighth (21) are the ones picked below, by list index 2 and 7.
     */
    private static final int[] SIDES = { 3, 6, 8, 10, 12, 18, 19, 21 };
    private GuiNameWorkbench screen;

    /**
     * Finds which Workbench block the stack's item belongs to and returns index times 16 plus the
     * stack's metadata, e.g. index 0 with damage 8 gives 8; a stack of any other item gives -1, so
     * it can never match an expected ID.
     */
    private static int id(ItemStack stack) {
        for (int i = 0; i < OreDictCombo.Workbench.length; i++)
            if (stack.func_77973_b() == net.minecraft.item.Item.func_150898_a(OreDictCombo.Workbench[i]))
                return i * 16 + stack.func_77960_j();
        return -1;
    }

    /**
     * Kept as an ordered list so assertEquals against sides() checks both the members and their
     * order.
     */
    private static List<Integer> ids(List<ItemStack> stacks) {
        List<Integer> ids = new ArrayList<Integer>();
        for (ItemStack s : stacks) ids.add(id(s));
        return ids;
    }

    private static List<Integer> sides() {
        List<Integer> ids = new ArrayList<Integer>();
        for (int id : SIDES) ids.add(id);
        return ids;
    }

    @Test
    public void machineBlackBuysAnySideBlock() {
        // The client tile is read alongside the server tile so each server change can be checked
        // for having reached the client.
        place(23, 0, 64, 0);
        TileSideMaker tile = (TileSideMaker) game.server.func_147438_o(0, 64, 0);
        TileSideMaker client = (TileSideMaker) game.client.func_147438_o(0, 64, 0);
        // Two of the stack go into player slot 9, the stack the two clicks below move onto the
        // cursor and then into tile slot 0.
        game.serverPlayer.field_71071_by.func_70299_a(9, OreDictCombo.getWorkbench(24, 2));
        assertTrue(game.rightClick(0, 64, 0, 1));
        screen = (GuiNameWorkbench) game.mc.currentScreen;
        int left = screen.field_147003_i, top = screen.field_147009_r;

        // Two machine blacks go into slot 0 by hand; one is taken each tick.
        screen.click(left + 8, top + 92, false);
        screen.click(left + 8, top + 72, false);
        assertEquals(2, tile.func_70301_a(0).field_77994_a);
        // Two ticks because one item is taken per tick: only after the second is slot 0 empty and
        // the word count 2, on the client too.
        game.tick(2);
        assertNull(tile.func_70301_a(0));
        assertEquals("[2xmachineBlack]", tile.getList().toString());
        assertEquals("[2xmachineBlack]", client.getList().toString());

        // Compose the name machineBlack: every side block is a candidate.
        clickWord(screen, 0);
        // The name is set on the server tile, and the candidate list must match on both tiles
        // before a candidate can be picked.
        assertEquals("machineBlack", tile.getName());
        assertEquals(sides(), ids(client.getOres()));
        assertEquals(sides(), ids(tile.getOres()));

        // Pick the third candidate (Stone Workbench Side, ID 8) on the screen.
        clickCandidate(screen, 2);
        // A pick spends one word, puts a single block in slot 1 and resets the name to empty, so
        // each pick needs the word composed again.
        assertEquals(8, id(tile.func_70301_a(1)));
        assertEquals(1, tile.func_70301_a(1).field_77994_a);
        assertEquals("[1xmachineBlack]", tile.getList().toString());
        assertEquals("", tile.getName());
        assertEquals("[1xmachineBlack]", client.getList().toString());

        // The output goes back to the inventory with a shift-click.
        screen.click(left + 152, top + 72, true);
        // The shift-click emptied slot 1 into the player's inventory, where the block lands in
        // slot 8.
        assertNull(tile.func_70301_a(1));
        assertEquals(8, id(game.serverPlayer.field_71071_by.func_70301_a(8)));

        // The last candidate (Fixer Side, ID 21) is below the five rows shown: pick it as the screen
        // does, through its packets and on the client's tile.
        PacketHandler.sendWord(0, 64, 0, "machineBlack");
        game.tick(1);
        assertEquals(8, client.getOres().size());
        // Same order as the screen: the chosen index goes to the server, the word is cleared, and
        // the client tile updates its own slot locally.
        PacketHandler.setSlot(0, 64, 0, 7);
        PacketHandler.clearWord(0, 64, 0, false);
        client.setItemToSlot(7);
        // One tick lets the server spend the last word, so both lists are empty and slot 1 holds
        // ID 21.
        game.tick(1);
        assertEquals(21, id(tile.func_70301_a(1)));
        assertTrue(tile.getList().isEmpty());
        assertTrue(client.getList().isEmpty());
        assertEquals("", tile.getName());
    }

    @Test
    public void slotZeroTakesOnlyMachineBlack() {
        place(23, 0, 64, 0);
        TileSideMaker tile = (TileSideMaker) game.server.func_147438_o(0, 64, 0);
        // func_94041_b is the slot check: the stack used in the first test is accepted only for
        // slot 0, and each of the other workbench stacks, cobblestone and iron is refused there.
        assertTrue(tile.func_94041_b(0, OreDictCombo.getWorkbench(24, 1)));
        assertFalse(tile.func_94041_b(1, OreDictCombo.getWorkbench(24, 1)));
        for (ItemStack other : new ItemStack[] { OreDictCombo.getWorkbench(23, 1), OreDictCombo.getWorkbench(8, 1),
                OreDictCombo.getWorkbench(1, 1), new ItemStack(Blocks.field_150347_e), new ItemStack(Items.iron_ingot) })
            assertFalse(other.toString(), tile.func_94041_b(0, other));

        // By hand: the cobblestone stays on the cursor.
        game.serverPlayer.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_150347_e));
        // By hand, the cobblestone lifted from slot 9 cannot be dropped into slot 0, so it stays
        // on the cursor.
        assertTrue(game.rightClick(0, 64, 0, 1));
        screen = (GuiNameWorkbench) game.mc.currentScreen;
        screen.click(screen.field_147003_i + 8, screen.field_147009_r + 92, false);
        screen.click(screen.field_147003_i + 8, screen.field_147009_r + 72, false);
        assertNull(tile.func_70301_a(0));
        assertNotNull(game.serverPlayer.field_71071_by.cursor);
        // A tick afterwards confirms nothing was turned into a word.
        game.tick(1);
        assertTrue(tile.getList().isEmpty());
    }
}
