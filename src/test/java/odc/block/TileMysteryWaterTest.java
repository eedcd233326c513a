/*
 * Drives a placed Mystery Water Generator (entry 17) through buckets, pipe-style fill and drain
 * calls, saving and loading, and its screen, reading the two tank fields directly. Water goes into
 * sTank and turns into mystery water in gTank at 10 units per tick until sTank is empty. Filling a
 * bucket with mystery water needs 1000 units in gTank. The last test also reads rendered pixels
 * back to check the bar lengths.
 */
package odc.block;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import odc.GameTestBase;
import odc.container.ContainerMysteryWater;
import odc.gui.GuiMysteryWater;

/** Water in (bucket or pipe) turns into mystery water, taken out with a bucket; its screen shows both tanks. */
public class TileMysteryWaterTest extends GameTestBase {
    /**
     * Sums the stack sizes of every main-inventory stack of the given item, comparing the item
     * alone.
     */
    private static int count(EntityPlayer player, Item item) {
        int n = 0;
        for (ItemStack s : player.field_71071_by.mainInventory)
            if (s != null && s.func_77973_b() == item) n += s.field_77994_a;
        return n;
    }

    /**
     * The same sum, but each stack is matched against a sample stack instead of an item.
     */
    private static int count(EntityPlayer player, ItemStack like) {
        int n = 0;
        for (ItemStack s : player.field_71071_by.mainInventory)
            if (s != null && s.func_77969_a(like)) n += s.field_77994_a;
        return n;
    }

    private static TileMysteryWater placeGenerator() {
        // Placed against the top side at the same spot in every test; the fresh worlds from the
        // base class keep the tests apart.
        place(17, 0, 64, 0);
        return (TileMysteryWater) game.server.func_147438_o(0, 64, 0);
    }

    @Test
    public void waterBucketInMysteryWaterBucketOut() {
        TileMysteryWater tile = placeGenerator();
        game.hold(new ItemStack(Items.field_151131_as));
        assertTrue(game.rightClick(0, 64, 0, 1));
        assertEquals(1000, tile.sTank);
        assertEquals(0, tile.gTank);
        // The water bucket is swapped for an empty one without opening the screen.
        assertEquals(0, count(game.serverPlayer, Items.field_151131_as));
        assertEquals(1, count(game.serverPlayer, Items.field_151133_ar));
        assertNull(game.mc.currentScreen);

        game.tick(1);
        // One tick converts 10 units, and 49 more make 50 ticks and 500 units converted.
        assertEquals(10, tile.gTank);
        assertEquals(990, tile.sTank);
        game.tick(49);
        assertEquals(500, tile.gTank);
        assertEquals(500, tile.sTank);

        // Less than a bucketful of mystery water: the empty bucket stays empty and nothing changes.
        game.hold(new ItemStack(Items.field_151133_ar));
        // The click still reports handled even though nothing is filled.
        assertTrue(game.rightClick(0, 64, 0, 1));
        assertEquals(500, tile.gTank);
        assertEquals(500, tile.sTank);
        assertEquals(0, count(game.serverPlayer, TileMysteryWater.getBucket(1)));
        // There are now two empty buckets: the one returned for the water and the one just held.
        assertEquals(2, count(game.serverPlayer, Items.field_151133_ar));

        // After 100 ticks in all, the full 1000 units have been converted. With sTank at 0,
        // further ticks change nothing.
        game.tick(50);
        assertEquals(1000, tile.gTank);
        assertEquals(0, tile.sTank);
        game.tick(5);
        assertEquals("nothing left to convert", 1000, tile.gTank);

        // The player is still holding an empty bucket, so this click drains the whole 1000 into
        // one mystery water bucket.
        assertTrue(game.rightClick(0, 64, 0, 1));
        assertEquals(0, tile.gTank);
        assertEquals(1, count(game.serverPlayer, TileMysteryWater.getBucket(1)));
        assertEquals(1, count(game.serverPlayer, Items.field_151133_ar));
        assertNull(game.mc.currentScreen);
    }

    @Test
    public void pipesFillOnlyWaterAndDrainOnlyMysteryWater() {
        TileMysteryWater tile = placeGenerator();
        // Lava is refused: fill reports 0 accepted and the tank is unchanged.
        assertEquals(0, tile.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.LAVA, 100), true));
        assertEquals(0, tile.sTank);
        assertFalse(tile.canFill(ForgeDirection.UNKNOWN, FluidRegistry.LAVA));
        assertEquals(300, tile.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 300), true));
        assertEquals(300, tile.sTank);
        game.tick(20);
        // 20 ticks at 10 units convert 200 of the 300.
        assertEquals(200, tile.gTank);
        // Drain yields only mystery water; asking for water returns null rather than an empty
        // stack.
        assertNull(tile.drain(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 100), true));
        FluidStack out = tile.drain(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.getFluid("mysterywater"), 150), true);
        assertEquals("mysterywater", out.getFluid().getName());
        assertEquals(150, out.amount);
        // 200 minus the 150 drained leaves 50.
        assertEquals(50, tile.gTank);
    }

    @Test
    public void tanksSurviveSavingAndLoading() throws Exception {
        TileMysteryWater tile = placeGenerator();
        tile.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 4000), true);
        game.tick(30);
        // 4000 units in, and 30 ticks at 10 units convert 300.
        assertEquals(3700, tile.sTank);
        assertEquals(300, tile.gTank);
        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        // createAndLoadEntity rebuilds the tile from the id that the save wrote, so this also
        // checks the class name mapping.
        TileEntity loaded = TileEntity.createAndLoadEntity(nbt);
        assertTrue(loaded instanceof TileMysteryWater);
        assertEquals(3700, ((TileMysteryWater) loaded).sTank);
        assertEquals(300, ((TileMysteryWater) loaded).gTank);
    }

    /** The colour of a pixel of the last frame, at screen (GUI) coordinates, as 0xRRGGBB. */
    private static int pixel(int x, int y) {
        ByteBuffer buf = BufferUtils.createByteBuffer(3);
        int scale = Minecraft.GUI_SCALE;
        // GL pixel rows start at the bottom, so the GUI y is scaled and flipped against the
        // display height, while x is only scaled.
        GL11.glReadPixels(x * scale, game.mc.displayHeight - 1 - y * scale, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, buf);
        // Packs three unsigned bytes as 0xRRGGBB.
        return (buf.get(0) & 255) << 16 | (buf.get(1) & 255) << 8 | buf.get(2) & 255;
    }

    @Test
    public void emptyHandOpensTheScreenShowingBothTanks() {
        TileMysteryWater tile = placeGenerator();
        // The placement's description reaches the client first; the pipe then fills the server tile alone.
        game.tick(1);
        tile.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 6000), true);
        game.tick(200);
        // 6000 units in, and 200 ticks convert 2000, leaving 4000.
        assertEquals(4000, tile.sTank);
        assertEquals(2000, tile.gTank);

        // The pipe filled only the server tile: the client's tile knows nothing yet.
        TileMysteryWater shown = (TileMysteryWater) game.client.func_147438_o(0, 64, 0);
        assertEquals(0, shown.sTank);
        assertEquals(0, shown.gTank);

        game.hold(null);
        assertTrue(game.rightClick(0, 64, 0, 1));
        assertTrue(game.mc.currentScreen instanceof GuiMysteryWater);
        assertTrue(game.serverPlayer.openContainer instanceof ContainerMysteryWater);
        // Opening the container sends both tanks to the screen's tile.
        assertEquals(4000, shown.sTank);
        assertEquals(2000, shown.gTank);
        // One tick later the server has converted 10 more, giving 3990 and 2010.
        game.tick(1);
        assertEquals(3990, tile.sTank);
        assertEquals(2010, tile.gTank);
        // The server's tanks reach the screen's tile through the container, then the client tile
        // converts one step of its own in the same tick.
        assertEquals(tile.sTank - 10, shown.sTank);
        assertEquals(tile.gTank + 10, shown.gTank);

        GuiMysteryWater screen = (GuiMysteryWater) game.mc.currentScreen;
        game.mc.drawFrame(0, 0);
        int i = screen.field_147003_i, j = screen.field_147009_r;
        // Confirms the frame drew something before individual pixels are read.
        assertTrue(standin.Game.litPixels() > 0);
        // Water: 3980 of 10000 fills 63 of 160 pixels in blue; mystery water: 2020 fills 32 in magenta.
        int water = (int) (shown.sTank / 10000f * 160), mystery = (int) (shown.gTank / 10000f * 160);
        assertEquals(63, water);
        assertEquals(32, mystery);
        // Checks the first, middle and last pixel of the bar. The point two pixels past the end
        // must differ, which bounds the bar's length.
        for (int x : new int[] { 0, water / 2, water - 1 })
            assertEquals("water bar at " + x, 0x0000FF, pixel(i + 8 + x, j + 29));
        assertNotEquals(0x0000FF, pixel(i + 8 + water + 2, j + 29));
        // The same bounds check for the mystery water bar, one row lower.
        for (int x : new int[] { 0, mystery / 2, mystery - 1 })
            assertEquals("mystery water bar at " + x, 0xFF00FF, pixel(i + 8 + x, j + 57));
        assertNotEquals(0xFF00FF, pixel(i + 8 + mystery + 2, j + 57));
    }
}
