package odc.gui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.BiomeGenBase;
import odc.GameTestBase;
import odc.block.TileBiome;

/** The biome changer's screen picks a biome and a radius; powered, it changes the columns. */
public class GuiBiomeTest extends GameTestBase {
    private GuiBiome screen;

    /** Clicks button 0 (Replace), 1 ('<') or 2 ('>'), laid out in one row as func_73866_w_ does. */
    private void click(int id) {
        // The button row is inset 6 from the right edge; '<' and '>' are 20 wide, and +10 aims at
        // their middle.
        int right = screen.field_147003_i + screen.field_146999_f - 6;
        int x = id == 0 ? screen.field_147003_i + 6 + 10 : right - (3 - id) * 20 + 10;
        screen.click(x, screen.field_147009_r + screen.field_147000_g - 26 + 10, false);
    }

    /** How many columns of the 3x3 round (0, 0) have the biome. */
    private static int columns(int biome) {
        int n = 0;
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++)
                if (game.server.func_72807_a(x, z).field_76756_M == biome) n++;
        return n;
    }

    @Test
    public void picksABiomeAndARadiusAndChangesTheColumnsWhilePowered() throws Exception {
        place(11, 0, 64, 0);
        TileBiome tile = (TileBiome) game.server.func_147438_o(0, 64, 0);
        int plains = BiomeGenBase.plains.field_76756_M;
        assertEquals(plains, tile.getBiomeID());
        game.rightClick(0, 64, 0, 1);
        screen = (GuiBiome) game.mc.currentScreen;

        // The radius (8) stays within 0..16.
        for (int i = 0; i < 9; i++) click(2);
        assertEquals(16, tile.getDistance());
        // 17 clicks down from 16 is clamped to 0.
        for (int i = 0; i < 17; i++) click(1);
        assertEquals(0, tile.getDistance());
        click(2);
        assertEquals(1, tile.getDistance());

        // The wheel steps to the next biome; Replace sends it and closes the screen.
        List<Integer> ids = new ArrayList<Integer>();
        // The biome array has null gaps, which are skipped so that "next" follows the wheel's
        // order.
        for (BiomeGenBase b : BiomeGenBase.func_150565_n()) if (b != null) ids.add(b.field_76756_M);
        int next = ids.get(ids.indexOf(plains) + 1);
        screen.wheel(1);
        click(0);
        assertEquals(next, tile.getBiomeID());
        assertNull(game.mc.currentScreen);

        // Unpowered, no column changes.
        game.tick(20);
        assertEquals(0, columns(next));
        // Powered by a redstone block beside it: one column every 5 ticks.
        game.place(new ItemStack(Blocks.redstone_block), 0, 64, 1, 1);
        // Radius 1 covers a 3x3 of 9 columns, one every 5 ticks.
        for (int n = 1; n <= 9; n++) {
            game.tick(5);
            assertEquals(n, columns(next));
        }
        game.tick(20);
        // Column x = 2 lies outside radius 1 and stays plains.
        assertEquals(plains, game.server.func_72807_a(2, 0).field_76756_M);
        // The change reaches the client world.
        assertEquals(next, game.client.func_72807_a(1, 1).field_76756_M);
    }
}
