package odc;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;

import codechicken.nei.NEIModContainer;
import com.rwtema.extrautils.ExtraUtils;
import fox.spiteful.avaritia.Avaritia;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import standin.Game;

/**
 * Starts the stand-in game once per test class (each class runs in its own JVM) and gives every test
 * fresh worlds. By default all stand-in mods are loaded, with Avaritia's "Easy Singularity" on.
 */
public abstract class GameTestBase {
    protected static Game game;

    protected static Game start(String avaritiaConfig, Class<?>... mods) throws Exception {
        // Each start gets a fresh temporary config directory, so configs from earlier runs never
        // apply.
        File config = Files.createTempDirectory("config").toFile();
        // With null, no Avaritia config is written and its defaults apply.
        if (avaritiaConfig != null)
            Files.write(new File(config, "Avaritia.cfg").toPath(), avaritiaConfig.getBytes("UTF-8"));
        return game = Game.start(config, mods);
    }

    @Before
    public void startAll() throws Exception {
        // A class that calls start in @BeforeClass keeps its own mod set, because game is already
        // set by the time this runs.
        if (game == null)
            start("general {\n    B:\"Easy Singularity\"=true\n}\n", Avaritia.class, ExtraUtils.class, NEIModContainer.class, OreDictCombo.class);
        // Tests share the game but each gets new worlds.
        game.newWorlds();
    }

    protected static ItemStack entry(int id) {
        return OreDictCombo.getWorkbench(id, 1);
    }

    /** Places registry entry id at a position, against the top side. */
    protected static void place(int id, int x, int y, int z) {
        // Side 1 is the top face.
        game.place(entry(id), x, y, z, 1);
    }

    /** On the name workbench screen: clicks word i of the word list, then a tick passes. */
    protected static void clickWord(GuiContainer screen, int i) {
        // Word rows are 10 pixels apart, starting 9 below the panel top at x 28; the +3 and +4 aim
        // inside the row, so row 2 is clicked at top + 33.
        screen.click(screen.field_147003_i + 28 + 3, screen.field_147009_r + 8 + 1 + i * 10 + 4, false);
        game.tick(1);
    }

    /** On the name workbench screen: clicks candidate row i of the item list, then a tick passes. */
    protected static void clickCandidate(GuiContainer screen, int i) {
        // Candidate rows are 16 pixels apart, starting 8 below the top, so row 1 is clicked at top
        // + 28.
        screen.click(screen.field_147003_i + 140, screen.field_147009_r + 8 + i * 16 + 4, false);
        game.tick(1);
    }
}
