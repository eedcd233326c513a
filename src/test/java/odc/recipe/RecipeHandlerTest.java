package odc.recipe;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;
import cpw.mods.fml.common.registry.GameRegistry;
import fox.spiteful.avaritia.crafting.CompressorManager;
import fox.spiteful.avaritia.crafting.CompressorRecipe;
import fox.spiteful.avaritia.crafting.Gregorizer;
import fox.spiteful.avaritia.items.LudicrousItems;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;
import odc.GameTestBase;
import odc.OreDictCombo;
import odc.WorkbenchTab;

/** The default game: all stand-in mods loaded, Avaritia's "Easy Singularity" on. */
public class RecipeHandlerTest extends GameTestBase {

    /**
     * Item and count are checked apart. A missing stack fails with a message instead of a null
     * error.
     */
    private static void assertStack(ItemStack expected, int count, ItemStack actual) {
        assertNotNull("expected " + expected + ", got nothing", actual);
        assertTrue("expected " + expected + ", got " + actual, expected.func_77969_a(actual));
        assertEquals(count, actual.field_77994_a);
    }

    /**
     * A fresh ECC workbench (entry 26) whose tag holds only MODE.
     */
    private static ItemStack withMode(int mode) {
        ItemStack ecc = entry(26);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("MODE", mode);
        ecc.func_77982_d(nbt);
        return ecc;
    }

    /**
     * Lays the ring out row by row with the centre at grid index 4. Grid 0..8 takes ring 0, 1, 2,
     * 3, then the centre, then ring 4..7.
     */
    private static ItemStack[] round(ItemStack[] ring, ItemStack centre) {
        return new ItemStack[] { ring[0], ring[1], ring[2], ring[3], centre, ring[4], ring[5], ring[6], ring[7] };
    }

    private static ItemStack[] ringOf(ItemStack stack) {
        ItemStack[] ring = new ItemStack[8];
        for (int i = 0; i < 8; i++) ring[i] = stack.func_77946_l();
        return ring;
    }

    /** Workbench recipes, machine recipes, the auto-build toggle, the ECC mode recipe and the ECC recipe. */
    @Test
    public void craftsTheModsRecipes() {
        ItemStack wall = entry(1), side = entry(3), core = entry(4);
        ItemStack iron = new ItemStack(Items.iron_ingot), nugget = new ItemStack(Items.gold_nugget), stone = new ItemStack(Blocks.stone);

        // ID 1, shapeless by ore name: any slots, exactly the three ingredients.
        assertStack(wall, 4, game.craft(iron, nugget, stone));
        assertNull(game.craft(iron, nugget));

        // ID 2: walls with a hopper on top; ID 4: walls round a diamond.
        ItemStack hopper = new ItemStack(Blocks.field_150438_bZ);
        // Top row: wall, hopper, wall. The two rows below have walls at the sides and empty
        // middles.
        assertStack(entry(2), 1, game.craft(wall, hopper, wall, wall, null, wall, wall, null, wall));
        assertStack(core, 1, game.craft(wall, wall, wall, wall, new ItemStack(Items.field_151045_i), wall, wall, wall, wall));

        // Machine 0: wall corners, side block (ID 3) on the four edges, core in the centre.
        assertStack(entry(0), 1, game.craft(wall, side, wall, side, core, side, wall, side, wall));
        // A wrong corner makes nothing.
        assertNull(game.craft(side, side, wall, side, core, side, wall, side, wall));

        // Auto-build: a workbench and an arrow toggle AUTO_BUILD on the workbench, keeping its other data.
        ItemStack arrow = new ItemStack(Items.field_151032_g);
        ItemStack on = game.craft(entry(0), arrow);
        assertStack(entry(0), 1, on);
        assertTrue(on.func_77978_p().func_74767_n("AUTO_BUILD"));
        // A stack of workbenches with the arrow still gives one, as one is used up.
        assertStack(entry(0), 1, game.craft(OreDictCombo.getWorkbench(0, 3), arrow));
        // KEEP is extra data that must survive the toggle. The second craft uses other slots,
        // since the recipe ignores position.
        on.func_77978_p().func_74768_a("KEEP", 7);
        ItemStack off = game.craft(null, arrow, null, on);
        assertStack(entry(0), 1, off);
        // Toggling off keeps the key and sets it to false rather than removing it.
        assertTrue(off.func_77978_p().func_74764_b("AUTO_BUILD"));
        assertFalse(off.func_77978_p().func_74767_n("AUTO_BUILD"));
        assertEquals(7, off.func_77978_p().func_74762_e("KEEP"));

        // The ECC recipe (ExtraUtilities is loaded): tape walls, node upgrade, stone workbenches, extractor,
        // water, cobblestone and lava.
        ItemStack tapeWall = entry(13), stoneBench = entry(7);
        ItemStack node = new ItemStack(GameRegistry.findItem("ExtraUtilities", "nodeUpgrade"), 1, 2);
        ItemStack extractor = new ItemStack(GameRegistry.findItem("ExtraUtilities", "extractor_base"), 1, 0);
        ItemStack water = new ItemStack(Items.field_151131_as), cobble = new ItemStack(Blocks.field_150347_e), lava = new ItemStack(Items.field_151129_at);
        ItemStack ecc = game.craft(tapeWall, node, tapeWall, stoneBench, extractor, stoneBench, water, cobble, lava);
        // The fresh ECC workbench gets its modes only from the mode recipe below.
        assertStack(entry(26), 1, ecc);
        assertFalse(ecc.func_77942_o());

        // The ECC mode recipe: eight ECC workbenches of one mode round a crafting table give the next mode.
        ItemStack table = new ItemStack(Blocks.field_150462_ai);
        // Each round raises the mode by one: 0 to 1, 1 to 2, 7 to 8.
        ItemStack mode1 = game.craft(round(ringOf(ecc), table));
        assertStack(entry(26), 1, mode1);
        assertEquals(1, mode1.func_77978_p().func_74762_e("MODE"));
        assertEquals(2, game.craft(round(ringOf(mode1), table)).func_77978_p().func_74762_e("MODE"));
        assertEquals(8, game.craft(round(ringOf(withMode(7)), table)).func_77978_p().func_74762_e("MODE"));
        assertNull("no mode past 8", game.craft(round(ringOf(withMode(8)), table)));
        // Mixed modes make nothing.
        ItemStack[] mixed = ringOf(withMode(2));
        // Ring slot 5 becomes mode 1 among mode-2 workbenches.
        mixed[5] = withMode(1);
        assertNull(game.craft(round(mixed, table)));
    }

    /** Avaritia loaded with "Easy Singularity" true: every compressor cost is 1, ores named. */
    @Test
    public void easySingularityMakesCompressingCheap() {
        assertTrue(WorkbenchTab.Config.easySing);
        List<CompressorRecipe> recipes = CompressorManager.getRecipes();
        assertEquals(3, recipes.size());
        // Every cost is 1 here, and the modifier and multiplier are 1 too. With the option off
        // they are 4 and 2.
        for (CompressorRecipe r : recipes)
            assertEquals(1, r.getCost());
        assertEquals(1, Gregorizer.modifier);
        assertEquals(1, Gregorizer.multiplier);

        // Exactly one stack per ore name: the resource item with damage 5 for gemInfinity, and
        // damage 3 for nuggetNeutronium.
        List<ItemStack> infinity = OreDictionary.getOres("gemInfinity");
        assertEquals(1, infinity.size());
        assertSame(LudicrousItems.resource, infinity.get(0).func_77973_b());
        assertEquals(5, infinity.get(0).func_77960_j());
        List<ItemStack> neutronium = OreDictionary.getOres("nuggetNeutronium");
        assertEquals(1, neutronium.size());
        assertSame(LudicrousItems.resource, neutronium.get(0).func_77973_b());
        assertEquals(3, neutronium.get(0).func_77960_j());
    }

    /**
     * Returns the one handler of the given type. It fails if there is none or more than one.
     */
    private static <T extends TemplateRecipeHandler> T handler(List<TemplateRecipeHandler> handlers, Class<T> type) {
        T found = null;
        for (TemplateRecipeHandler h : handlers)
            if (type.isInstance(h)) {
                assertNull("registered once", found);
                found = type.cast(h);
            }
        assertNotNull(type + " registered", found);
        return found;
    }

    /**
     * Drops the positions and keeps only the stacks.
     */
    private static List<ItemStack> items(List<PositionedStack> stacks) {
        List<ItemStack> items = new ArrayList<ItemStack>();
        for (PositionedStack p : stacks) items.add(p.item);
        return items;
    }

    /** NEI loaded: the machine recipes and where side blocks come from are answered by the registered handlers. */
    @Test
    public void neiShowsMachinesAndSideBlocks() {
        // One NEI class answers both recipes and uses. The crafting list holds it and the side
        // map, so its size is 2.
        RecipeMachine.NEI machines = handler(API.craftingHandlers, RecipeMachine.NEI.class);
        RecipeMachine.NEI uses = handler(API.usageHandlers, RecipeMachine.NEI.class);
        SideMap sides = handler(API.craftingHandlers, SideMap.class);
        assertEquals(2, API.craftingHandlers.size());
        assertEquals(1, API.usageHandlers.size());

        // The weather launcher's recipe: walls in the corners, its side block on the edges, TNT in the centre.
        TemplateRecipeHandler launcher = machines.getRecipeHandler("item", entry(9));
        assertEquals(1, launcher.arecipes.size());
        TemplateRecipeHandler.CachedRecipe recipe = launcher.arecipes.get(0);
        assertStack(entry(9), 1, recipe.getResult().item);
        List<PositionedStack> grid = recipe.getIngredients();
        assertEquals(9, grid.size());
        ItemStack wall = entry(1), side = entry(10), tnt = new ItemStack(Blocks.field_150335_W);
        ItemStack[] expected = { wall, side, wall, side, tnt, side, wall, side, wall };
        // The ingredient list follows grid order row by row, like the expected array.
        for (int i = 0; i < 9; i++)
            assertStack(expected[i], 1, grid.get(i).item);
        // Not a machine: no machine recipe.
        assertEquals(0, machines.getRecipeHandler("item", entry(10)).arecipes.size());

        // Uses: the launcher's side block is used only by the launcher; the wall by all eight machines.
        TemplateRecipeHandler sideUse = uses.getUsageHandler("item", side);
        assertEquals(1, sideUse.arecipes.size());
        assertStack(entry(9), 1, sideUse.arecipes.get(0).getResult().item);
        // All eight machines have wall corners, so the wall has 8 uses.
        assertEquals(8, uses.getUsageHandler("item", wall).arecipes.size());

        // Side map: a side block comes from machine black in the side maker.
        TemplateRecipeHandler side3 = sides.getRecipeHandler("item", entry(3));
        assertEquals(1, side3.arecipes.size());
        TemplateRecipeHandler.CachedRecipe made3 = side3.arecipes.get(0);
        assertStack(entry(3), 1, made3.getResult().item);
        List<ItemStack> in = items(made3.getIngredients());
        assertEquals(1, in.size());
        // Entry 24 is the ingredient and entry 23 the other stack shown.
        assertStack(entry(24), 1, in.get(0));
        List<ItemStack> other = items(made3.getOtherStacks());
        assertEquals(1, other.size());
        assertStack(entry(23), 1, other.get(0));
        // Not side blocks: the name workbench and a vanilla block.
        assertEquals(0, sides.getRecipeHandler("item", entry(0)).arecipes.size());
        assertEquals(0, sides.getRecipeHandler("item", new ItemStack(Blocks.stone)).arecipes.size());
    }
}
