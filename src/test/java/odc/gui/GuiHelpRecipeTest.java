/*
 * Opens a placed block's help screen and swaps the static item renderer for one that records each
 * drawn stack under its "x,y" position. Each of the four recipe buttons is clicked in turn, and
 * the nine grid cells drawn are compared with the table from RecipeHandler. Frames are also read
 * back from the screen as RGBA pixels, so the structure view can be told apart from a recipe and
 * from its own next slice. Because the renderer swap is static, restore puts the saved one back
 * after each test.
 */
package odc.gui;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import odc.GameTestBase;
import odc.recipe.RecipeHandler;

/** The wall block's help screen shows the recipes of IDs 1-4 and the structure animation. */
public class GuiHelpRecipeTest extends GameTestBase {
    /**
     * Captured when the test object is built, before the test body replaces the static renderer.
     */
    private final RenderItem original = GuiScreen.field_146296_j;
    /** The items the last frame drew, by position. */
    private final Map<String, ItemStack> drawn = new HashMap<String, ItemStack>();

    @After
    public void restore() {
        GuiScreen.field_146296_j = original;
    }

    /**
     * drawn is cleared before drawing so it holds only this frame's items; the buffer fits 854 x
     * 480 pixels at 4 bytes each.
     */
    private ByteBuffer frame() {
        drawn.clear();
        game.mc.drawFrame(0, 0);
        ByteBuffer pixels = BufferUtils.createByteBuffer(854 * 480 * 4);
        GL11.glReadPixels(0, 0, 854, 480, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return pixels;
    }

    @Test
    public void showsTheRecipesAndTheStructure() {
        // The override records the stack and its position instead of drawing it.
        GuiScreen.field_146296_j = new RenderItem() {
            public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
                drawn.put(x + "," + y, stack);
            }
        };
        place(1, 0, 64, 0);
        assertTrue(game.rightClick(0, 64, 0, 1));
        GuiHelpRecipe screen = (GuiHelpRecipe) game.mc.currentScreen;
        int left = screen.field_147003_i, top = screen.field_147009_r;
        // The grid is drawn centred in the panel, relative to its corner.
        int gridX = (screen.field_146999_f - 54) / 2 + 1, gridY = (screen.field_147000_g - 54) / 2 + 1;
        ItemStack[][] recipes = RecipeHandler.getRecipeListArray();
        assertSame(Items.iron_ingot, recipes[0][0].func_77973_b());
        // Recipe index 2 is null, so its grid must draw nothing in any of the nine cells.
        assertNull(recipes[2]);
        assertSame(Items.field_151045_i, recipes[3][4].func_77973_b());
        ByteBuffer recipeFrame = null;
        for (int i = 0; i < 4; i++) {
            // Buttons 0 to 3 carry items of damage 1 to 4; each is clicked at its centre, 18
            // pixels apart.
            assertEquals(i + 1, ((GuiHelpRecipe.GuiItemStackButton) screen.field_146292_n.get(i)).getItem().func_77960_j());
            screen.click(left + 5 + i * 18 + 8, top + 16 + 8, false);
            recipeFrame = frame();
            for (int k = 0; k < 9; k++) {
                ItemStack want = recipes[i] == null ? null : recipes[i][k];
                // Cell k is at column k % 3 and row k / 3, e.g. k = 5 is column 2, row 1, at gridX
                // + 36, gridY + 18.
                ItemStack shown = drawn.get((gridX + k % 3 * 18) + "," + (gridY + k / 3 * 18));
                assertTrue(i + "/" + k, want == null ? shown == null : want.func_77969_a(shown));
            }
        }

        // The fifth button hides the grid and shows the structure, one slice every 20 ticks.
        screen.click(left + screen.field_146999_f - 5 - 16 + 8, top + 16 + 8, false);
        ByteBuffer structure = frame();
        // With the grid hidden nothing is drawn at the first cell, and the pixels differ from the
        // last recipe's frame.
        assertFalse(drawn.containsKey(gridX + "," + gridY));
        assertNotEquals(recipeFrame, structure);
        // After 20 ticks the next slice is drawn, so the frame changes again.
        game.tick(20);
        assertNotEquals(structure, frame());
    }
}
