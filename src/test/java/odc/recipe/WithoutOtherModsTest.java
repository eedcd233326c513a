package odc.recipe;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import org.lwjgl.opengl.GL11;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import codechicken.nei.api.API;
import fox.spiteful.avaritia.crafting.CompressorManager;
import fox.spiteful.avaritia.crafting.Gregorizer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;
import odc.GameTestBase;
import odc.OreDictCombo;
import odc.WorkbenchTab;
import odc.block.TileTape;
import odc.render.RenderSphereCore;

/**
 * The mod alone: no Avaritia, ExtraUtilities or NEI. An Avaritia config asking for "Easy Singularity" lies in
 * the config folder all the same: without Avaritia it must be ignored.
 */
public class WithoutOtherModsTest extends GameTestBase {
    @BeforeClass
    public static void startAlone() throws Exception {
        // The Avaritia config asks for the option on, but only this mod is loaded.
        start("general {\n    B:\"Easy Singularity\"=true\n}\n", OreDictCombo.class);
    }

    /** Without ExtraUtilities: no ECC recipe and no ECC mode recipe; the others are still there. */
    @Test
    public void noEccRecipesWithoutExtraUtilities() {
        assertFalse(Loader.isModLoaded("ExtraUtilities"));
        assertNull(GameRegistry.findItem("ExtraUtilities", "nodeUpgrade"));
        // No recipe may output the ECC workbench. The one exception is the auto-build toggle,
        // whose output is its own input.
        for (IRecipe r : CraftingManager.func_77594_a().getRecipeList()) {
            assertFalse(r instanceof RecipeECCExtra);
            // The auto-build toggle only flips an ECC workbench one already has.
            if (!(r instanceof RecipeAutoBuild)) assertFalse(r.toString(), r.func_77571_b().func_77969_a(entry(26)));
        }
        ItemStack ecc = entry(26);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("MODE", 2);
        ecc.func_77982_d(nbt);
        // A mode-2 ring round a crafting table gives nothing without ExtraUtilities.
        assertNull(game.craft(ecc, ecc, ecc, ecc, new ItemStack(Blocks.field_150462_ai), ecc, ecc, ecc, ecc));
        // The mod's own recipes do not depend on it.
        ItemStack wall = entry(1), side = entry(3);
        assertTrue(entry(0).func_77969_a(game.craft(wall, side, wall, side, entry(4), side, wall, side, wall)));
    }

    /** Without Avaritia: no easy singularity, nothing touched, no Avaritia ore names. */
    @Test
    public void nothingFromAvaritiaWithoutIt() {
        assertFalse(Loader.isModLoaded("Avaritia"));
        // The config asks for true, but without Avaritia it stays false.
        assertFalse(WorkbenchTab.Config.easySing);
        // Without Avaritia no compressor recipes exist. The modifier and multiplier keep their
        // defaults, 4 and 2.
        assertTrue(CompressorManager.getRecipes().isEmpty());
        assertEquals(4, Gregorizer.modifier);
        assertEquals(2, Gregorizer.multiplier);
        assertTrue(OreDictionary.getOres("gemInfinity").isEmpty());
        assertTrue(OreDictionary.getOres("nuggetNeutronium").isEmpty());
        // NEI is absent too: no handlers were registered.
        assertTrue(API.craftingHandlers.isEmpty());
        assertTrue(API.usageHandlers.isEmpty());
    }

    /** Without NEI: the core block still has its renderer and its compiled sphere. */
    @Test
    public void coreBlockRendersWithoutNei() {
        // The sphere list is compiled and the renderer registered even with NEI absent.
        assertTrue(GL11.glIsList(TileTape.BlockCore.renderSphereID));
        assertTrue(RenderingRegistry.blockRenderers.get(TileTape.BlockCore.Core.func_149645_b()) instanceof RenderSphereCore);
    }
}
