package odc.block;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraftforge.common.util.ForgeDirection;
import odc.GameTestBase;

public class TileTapeTest extends GameTestBase {
    /**
     * Fills the 7x7 plane of a tape at (x, y, z) facing side with Tape Walls (ID 13), all but the
     * centre, leaving out the corner (+3, +3) when gap is set. Sides 0/1: x/z plane, 2/3: x/y, 4/5: y/z.
     */
    private static void walls(int side, int x, int y, int z, boolean gap) {
        // Covers 7 * 7 - 1 = 48 cells, or 47 when gap is set.
        for (int a = -3; a <= 3; a++)
            for (int b = -3; b <= 3; b++) {
                if (a == 0 && b == 0 || gap && a == 3 && b == 3) continue;
                if (side < 2) place(13, x + a, y, z + b);
                else if (side < 4) place(13, x + a, y + b, z);
                else place(13, x, y + a, z + b);
            }
    }

    /** Places the tape against a side, then (last) a redstone block beside it on that side. */
    private static TileTape tape(int side, int x, int y, int z) {
        // Placing against a side gives the tape that facing on both server and client.
        assertTrue(game.place(entry(22), x, y, z, side));
        game.tick(1);
        TileTape server = (TileTape) game.server.func_147438_o(x, y, z);
        TileTape client = (TileTape) game.client.func_147438_o(x, y, z);
        assertEquals(side, server.getSide());
        assertEquals(side, client.getSide());
        assertFalse(server.getPowered());
        ForgeDirection d = ForgeDirection.VALID_DIRECTIONS[side];
        // Set straight into the world, after the walls are already standing.
        game.server.func_147449_b(x + d.offsetX, y + d.offsetY, z + d.offsetZ, Blocks.redstone_block);
        // The client only learns the state after a tick.
        assertFalse(client.getPowered());
        game.tick(1);
        assertEquals(server.getPowered(), client.getPowered());
        return server;
    }

    @Test
    public void poweredByRedstoneWithAFullPlaneOfWalls() {
        for (int side = 0; side < 6; side++) {
            // Setups 20 blocks apart keep the 7-wide planes of different tapes from touching.
            int x = side * 20;
            walls(side, x, 64, 0, false);
            assertTrue("side " + side, tape(side, x, 64, 0).getPowered());
        }

        // A wall beside it broken: the neighbour change re-checks, and the client learns it.
        game.breakBlock(1, 64, 0);
        assertFalse(((TileTape) game.server.func_147438_o(0, 64, 0)).getPowered());
        game.tick(1);
        assertFalse(((TileTape) game.client.func_147438_o(0, 64, 0)).getPowered());

        // One wall missing from the start.
        game.newWorlds();
        walls(2, 0, 64, 0, true);
        assertFalse(tape(2, 0, 64, 0).getPowered());

        // A wall plane of the wrong orientation (x/z for a tape facing north).
        game.newWorlds();
        // The side-1 plane is x/z, but a tape facing side 2 needs x/y.
        walls(1, 0, 64, 0, false);
        assertFalse(tape(2, 0, 64, 0).getPowered());
    }
}
