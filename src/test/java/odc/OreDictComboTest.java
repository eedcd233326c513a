/*
 * Checks the game's state right after start-up with all mods loaded. It covers the mod's blocks
 * and their item forms, the fluid and its bucket, tile entity names, language strings, the machine
 * recipe count and the tile entity renderers.
 */
package odc;

import static org.junit.Assert.*;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import odc.block.BlockNameWorkbench;
import odc.block.TileMysteryWater;
import odc.block.TileNameWorkbench;
import odc.block.TileTape;
import odc.block.TileWither;
import odc.recipe.RecipeMachine;
import odc.render.RenderNameWorkbench;
import odc.render.RenderSphereCore;
import odc.render.RenderTileTape;
import odc.render.RenderTileWither;

public class OreDictComboTest extends GameTestBase {
    @Test
    public void startsWithEverythingRegistered() {
        // 27 registry entries at 16 metadata values per block need two blocks.
        assertEquals(2, OreDictCombo.Workbench.length);
        assertSame(OreDictCombo.Workbench[1], Block.REGISTRY.get("odc:Workbench1"));
        assertTrue(Item.func_150898_a(OreDictCombo.Workbench[0]) instanceof BlockNameWorkbench.ItemMultiBlock);
        assertSame(TileTape.BlockCore.Core, Block.REGISTRY.get("odc:BlockCore"));
        assertNotNull(FluidRegistry.getFluid("mysterywater"));
        // One bucket holds 1000 units, the amount the generator tests treat as a full bucket.
        assertEquals(1000, FluidContainerRegistry.getFluidForFilledItem(TileMysteryWater.getBucket(1)).amount);
        assertSame(GameRegistry.findItem("odc", "MysteryWaterBucket"), TileMysteryWater.getBucket(1).func_77973_b());
        assertEquals(13, TileEntity.NAME_TO_CLASS.size());
        // The name follows the scheme in Registry.loadTileEntity: "OreDictComb:" plus the simple
        // class name.
        assertSame(TileNameWorkbench.class, TileEntity.NAME_TO_CLASS.get("OreDictComb:TileNameWorkbench"));
        assertEquals("OreDictCombo", LanguageRegistry.instance().getStringLocalization("itemGroup.Workbench"));
        assertEquals("Mystery Water Bucket", TileMysteryWater.getBucket(1).func_82833_r());

        int machines = 0;
        for (IRecipe r : CraftingManager.func_77594_a().getRecipeList())
            if (r instanceof RecipeMachine) machines++;
        // Counted the same way RecipeMachine.NEI finds its recipes: by type, in the global recipe
        // list.
        assertEquals(8, machines);

        // Renderers are looked up from fresh tile instances, so this checks the binding for each
        // class rather than for a placed block.
        assertTrue(TileEntityRendererDispatcher.getRenderer(new TileNameWorkbench()) instanceof RenderNameWorkbench);
        assertTrue(TileEntityRendererDispatcher.getRenderer(new TileWither()) instanceof RenderTileWither);
        assertTrue(TileEntityRendererDispatcher.getRenderer(new TileTape()) instanceof RenderTileTape);
        assertTrue(TileEntityRendererDispatcher.getRenderer(new TileTape.BlockCore.TileCore()) instanceof RenderSphereCore);
    }
}
