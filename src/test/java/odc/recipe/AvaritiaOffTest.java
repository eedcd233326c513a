package odc.recipe;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.Loader;
import fox.spiteful.avaritia.Avaritia;
import fox.spiteful.avaritia.crafting.CompressorManager;
import fox.spiteful.avaritia.crafting.CompressorRecipe;
import fox.spiteful.avaritia.crafting.Gregorizer;
import odc.GameTestBase;
import odc.OreDictCombo;
import odc.WorkbenchTab;
import standin.Game;

/** Avaritia loaded and "Easy Singularity" false in its config. */
public class AvaritiaOffTest extends GameTestBase {
    private static final String ORIGINAL = "general {\n    B:\"Easy Singularity\"=false\n}\n";
    private static File config;

    /** As GameTestBase.start, keeping the config folder to read what the mod writes back. */
    @BeforeClass
    public static void startWithEasySingularityOff() throws Exception {
        // A fresh temporary folder keeps this config apart from other tests, and lets the test
        // read what the mod wrote back.
        config = Files.createTempDirectory("config").toFile();
        Files.write(new File(config, "Avaritia.cfg").toPath(), ORIGINAL.getBytes("UTF-8"));
        // Only Avaritia and this mod are loaded, with the config folder above.
        game = Game.start(config, Avaritia.class, OreDictCombo.class);
    }

    @Test
    public void costsStayWhenEasySingularityIsOff() throws Exception {
        assertTrue(Loader.isModLoaded("Avaritia"));
        assertFalse(WorkbenchTab.Config.easySing);
        // The stand-in Avaritia's own costs and factors.
        List<CompressorRecipe> recipes = CompressorManager.getRecipes();
        assertEquals(3, recipes.size());
        // The costs 400, 200 and 100 stay as they are. With the option on, every cost is 1.
        assertEquals(400, recipes.get(0).getCost());
        assertEquals(200, recipes.get(1).getCost());
        assertEquals(100, recipes.get(2).getCost());
        // The modifier stays 4 and the multiplier stays 2. With the option on, both become 1.
        assertEquals(4, Gregorizer.modifier);
        assertEquals(2, Gregorizer.multiplier);

        // The mod saved the config back with the key kept as it was.
        String written = new String(Files.readAllBytes(new File(config, "Avaritia.cfg").toPath()), "UTF-8");
        assertTrue(written, written.contains("B:\"Easy Singularity\"=false"));
        // No key anywhere in the file was turned true.
        assertFalse(written, written.contains("=true"));
    }
}
