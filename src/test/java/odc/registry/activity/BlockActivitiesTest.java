/*
 * Builds a 3×3×3 cube of the mod's workbench blocks below and around a top centre block, with each
 * cell's metadata taken from `MakeStructure.PATTERN[0]`. While one cell is wrong, a right-click on
 * the top centre is refused and the cube stays as it was on both sides. Once that cell is
 * corrected, the click turns the cube into one name workbench in the middle and air everywhere
 * else. `cube` visits cells in the same order as the pattern, so callback index i matches
 * `PATTERN[0][i]`.
 */
package odc.registry.activity;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import odc.GameTestBase;
import odc.OreDictCombo;
import odc.block.TileNameWorkbench;

public class BlockActivitiesTest extends GameTestBase {
    /**
     * The cube spans Y-2 to Y, so the top centre block lies on its top layer.
     */
    private static final int X = 0, Y = 64, Z = 0; // the top centre

    /** Visits the cube's cells in the order of PATTERN: fy -2..0, fz -1..1, fx -1..1. */
    private interface Cell {
        void at(int i, int x, int y, int z);
    }

    private static void cube(Cell cell) {
        // The index runs from 0 to 26. For example, fy=-1, fz=0, fx=0 gives 9+3+1 = 13.
        int i = 0;
        for (int fy = -2; fy <= 0; fy++)
            for (int fz = -1; fz <= 1; fz++)
                for (int fx = -1; fx <= 1; fx++)
                    cell.at(i++, X + fx, Y + fy, Z + fz);
    }

    private static void assertPattern(World world) {
        cube((i, x, y, z) -> {
            assertSame(OreDictCombo.Workbench[0], world.func_147439_a(x, y, z));
            // Cell 0 (fy=-2, fz=-1, fx=-1) is the one the test replaced with a 3, so this is the
            // only cell allowed to differ from the pattern.
            assertEquals(i == 0 ? 3 : BlockActivities.MakeStructure.PATTERN[0][i], world.func_72805_g(x, y, z));
        });
    }

    @Test
    public void structureBecomesANameWorkbench() {
        cube((i, x, y, z) -> place(BlockActivities.MakeStructure.PATTERN[0][i], x, y, z));
        // The top centre is index 18+3+1 = 22, so this assertion pins `PATTERN[0][22]` to 2.
        assertEquals(2, game.server.func_72805_g(X, Y, Z));

        // One wrong block (a side where a wall belongs): nothing changes.
        place(3, X - 1, Y - 2, Z - 1);
        assertFalse(game.rightClick(X, Y, Z, 1));
        game.tick(1);
        assertPattern(game.server);
        assertPattern(game.client);

        // Putting a 1 back into cell 0 restores the exact pattern.
        place(1, X - 1, Y - 2, Z - 1);
        assertTrue(game.rightClick(X, Y, Z, 1));
        game.tick(1);
        for (World world : new World[]{game.server, game.client})
            cube((i, x, y, z) -> {
                // The middle cell (index 13, the core) becomes the workbench, the rest air.
                if (i == 13) {
                    assertSame(OreDictCombo.Workbench[0], world.func_147439_a(x, y, z));
                    assertEquals(0, world.func_72805_g(x, y, z));
                    assertTrue(world.func_147438_o(x, y, z) instanceof TileNameWorkbench);
                } else {
                    assertSame(Blocks.field_150350_a, world.func_147439_a(x, y, z));
                    assertNull(world.func_147438_o(x, y, z));
                }
            });
    }
}
