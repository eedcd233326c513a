/*
 * Places the helper above a water generator and compares that generator against an identical one
 * standing alone. Each generator is first filled with 5000 units of water through its top face.
 * The lone generator moves 10 units a tick from sTank to gTank, so the helped one must move eleven
 * times that. A second test checks that a helper with no tile entity directly below it changes
 * nothing.
 */
package odc.block;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import odc.GameTestBase;

/** The helper runs the tile below it ten extra times a tick. */
public class TileStoneWorkbenchHelperTest extends GameTestBase {
    /**
     * A fill return of 5000 shows the tank took all of it, so sTank starts at exactly 5000 and the
     * subtractions below hold.
     */
    private static TileMysteryWater waterGenerator(int x, int y, int z) {
        place(17, x, y, z);
        TileMysteryWater tile = (TileMysteryWater) game.server.func_147438_o(x, y, z);
        // Fed through a pipe.
        assertEquals(5000, tile.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 5000), true));
        return tile;
    }

    @Test
    public void runsTheGeneratorBelowElevenTimesATick() {
        TileMysteryWater helped = waterGenerator(0, 64, 0);
        place(15, 0, 65, 0);
        assertTrue(game.server.func_147438_o(0, 65, 0) instanceof TileStoneWorkbenchHelper);
        TileMysteryWater alone = waterGenerator(5, 64, 0);

        game.tick(1);
        // After one tick the lone generator has 10 in gTank and the helped one 110, that is 11 x
        // 10, taken from its input.
        assertEquals(10, alone.gTank);
        assertEquals(110, helped.gTank);
        assertEquals(5000 - 110, helped.sTank);
        // Four more ticks keep the same ratio: 5 x 10 = 50 alone and 5 x 110 = 550 helped.
        game.tick(4);
        assertEquals(50, alone.gTank);
        assertEquals(550, helped.gTank);
        assertEquals(5000 - 550, helped.sTank);
    }

    @Test
    public void withNothingBelowTickingDoesNothing() {
        // A generator beside, not below, is not sped up.
        TileMysteryWater beside = waterGenerator(1, 70, 0);
        // The generator is at x = 1, so the block under this helper, (0, 69, 0), holds no tile
        // entity.
        place(15, 0, 70, 0);
        // Over a block without a tile entity.
        place(1, 4, 70, 0);
        place(15, 4, 71, 0);
        assertNull(game.server.func_147438_o(0, 69, 0));
        assertNull(game.server.func_147438_o(4, 70, 0));
        game.tick(5);
        // 50 after five ticks is the unaided rate of 10 a tick, so the generator beside the helper
        // was not sped up.
        assertEquals(50, beside.gTank);
        // Both helpers are still in place after ticking, so having no tile below neither removed
        // them nor stopped the world ticking.
        assertTrue(game.server.func_147438_o(0, 70, 0) instanceof TileStoneWorkbenchHelper);
        assertTrue(game.server.func_147438_o(4, 71, 0) instanceof TileStoneWorkbenchHelper);
    }
}
