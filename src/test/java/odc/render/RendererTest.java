/*
 * Checks the mod's special renderers by drawing frames in the test client and counting lit pixels
 * through `look`. The core block is first shown to be registered, unbreakable and dropless, with
 * its sphere compiled and its renderer in place, and to spawn particles. Three more blocks follow,
 * each in fresh worlds so earlier blocks add no pixels. The tape beam shows only while powered,
 * and the wither killer shows only while its count runs after an arrow click. The name workbench's
 * word renderer must draw nothing yet leave OpenGL with no error, the same modelview stack depth
 * and an identity matrix.
 */
package odc.render;

import static org.junit.Assert.*;

import java.nio.FloatBuffer;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import odc.GameTestBase;
import odc.block.TileNameWorkbench;
import odc.block.TileTape;
import odc.block.TileWither;
import standin.Game;

public class RendererTest extends GameTestBase {
    /** Draws a frame from a camera `distance` blocks south of the block, looking at it; the lit pixels. */
    private static int look(int x, int y, int z, double distance) {
        game.clientPlayer.setPosition(x + 0.5, y + 0.5, z + distance);
        game.mc.renderTileEntities();
        // A result of 0 means the frame came out empty.
        return Game.litPixels();
    }

    @Test
    public void coreBlockIsUnbreakableDropsNothingAndRenders() {
        Block core = TileTape.BlockCore.Core;
        assertSame(core, Block.REGISTRY.get("odc:BlockCore"));
        assertTrue(game.place(new ItemStack(core), 0, 64, 0, 1));
        assertTrue(game.server.func_147438_o(0, 64, 0) instanceof TileTape.BlockCore.TileCore);
        assertTrue(game.client.func_147438_o(0, 64, 0) instanceof TileTape.BlockCore.TileCore);

        // A null result means the break was refused, so the core is still in place.
        assertNull(game.breakBlock(0, 64, 0));
        assertSame(core, game.server.func_147439_a(0, 64, 0));
        assertTrue(core.getDrops(game.server, 0, 64, 0, 0, 0).isEmpty());

        // The sphere is compiled and the block renderer registered under the core's id.
        assertTrue(GL11.glIsList(TileTape.BlockCore.renderSphereID));
        assertTrue(RenderingRegistry.blockRenderers.get(core.func_149645_b()) instanceof RenderSphereCore);

        // There are no particles before the first tick and exactly two after one.
        assertTrue(game.mc.field_71452_i.particles.isEmpty());
        game.tick(1);
        assertEquals(2, game.mc.field_71452_i.particles.size());

        assertTrue(look(0, 64, 0, 12) > 0);
    }

    @Test
    public void tapeWitherAndNameWorkbenchRenderers() {
        // The tape beam draws only while powered.
        place(22, 0, 64, 0);
        game.tick(1);
        assertEquals(0, look(0, 64, 0, 8));
        ((TileTape) game.server.func_147438_o(0, 64, 0)).setPowered(true);
        game.server.func_147471_g(0, 64, 0);
        game.tick(1);
        assertTrue(look(0, 64, 0, 8) > 0);

        // The wither killer animates only after a right-click with an arrow, while its count runs down.
        game.newWorlds();
        place(14, 0, 64, 0);
        TileWither wither = (TileWither) game.client.func_147438_o(0, 64, 0);
        game.tick(5);
        assertEquals(0, look(0, 64, 0, 8));
        game.hold(new ItemStack(Items.field_151032_g));
        game.rightClick(0, 64, 0, 1);
        game.tick(25);
        // The count equals the 25 ticks run since the arrow click.
        assertEquals(25, wither.getCount());
        assertTrue(look(0, 64, 0, 8) > 0);
        game.tick(100);
        // After 100 more ticks the count has reached the renderer's frame value, and the block
        // draws nothing again.
        assertEquals(RenderTileWither.getFrame(), wither.getCount());
        assertEquals(0, look(0, 64, 0, 8));

        // Words circling a name workbench: text draws nothing here, but the renderer runs cleanly.
        game.newWorlds();
        place(0, 0, 64, 0);
        ((TileNameWorkbench) game.server.func_147438_o(0, 64, 0)).func_70299_a(0, new ItemStack(Items.iron_ingot));
        game.tick(2);
        // One iron ingot gives two words on the client, which the renderer then has to draw.
        assertEquals(2, ((TileNameWorkbench) game.client.func_147438_o(0, 64, 0)).getList().size());
        while (GL11.glGetError() != GL11.GL_NO_ERROR) ;
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        // The renderer must pop every matrix it pushes, so the depth must come out unchanged.
        int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
        assertEquals(0, look(0, 64, 0, 8));
        assertEquals(GL11.GL_NO_ERROR, GL11.glGetError());
        assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
        FloatBuffer matrix = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, matrix);
        // In the 16 column-major entries, the diagonal positions 0, 5, 10 and 15 are exactly those
        // with i % 5 == 0, so this checks for the identity matrix.
        for (int i = 0; i < 16; i++)
            assertEquals("modelview " + i, i % 5 == 0 ? 1 : 0, matrix.get(i), 1e-6);
    }
}
