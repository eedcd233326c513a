// Stand-in for Minecraft's CraftingManager: the recipe list and the look-up of a grid's recipe.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static CraftingManager func_77594_a() { return INSTANCE; }

    public List<IRecipe> getRecipeList() { return recipes; }

    /** Rows of characters first, then each character followed by its item, block or stack. */
    public ShapedRecipes func_92103_a(ItemStack result, Object... recipe) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (recipe[i] instanceof String) rows.add((String) recipe[i++]);
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < recipe.length; i += 2) {
            Object o = recipe[i + 1];
            // An Item key gets the wildcard damage here; the game gives it damage 0 and keeps the
            // wildcard for blocks.
            keys.put((Character) recipe[i], o instanceof ItemStack ? ((ItemStack) o).func_77946_l()
                    : o instanceof Item ? new ItemStack((Item) o, 1, OreDictionary.WILDCARD_VALUE)
                    : new ItemStack((Block) o, 1, OreDictionary.WILDCARD_VALUE));
        }
        int width = rows.get(0).length();
        ItemStack[] items = new ItemStack[width * rows.size()];
        for (int r = 0; r < rows.size(); r++)
            for (int c = 0; c < width; c++) items[c + r * width] = keys.get(rows.get(r).charAt(c));
        ShapedRecipes shaped = new ShapedRecipes(width, rows.size(), items, result);
        recipes.add(shaped);
        return shaped;
    }

    /**
     * Only the recipe list is searched; the game first tries repairing two damaged items of one
     * kind.
     */
    public ItemStack findMatchingRecipe(InventoryCrafting inv, World world) {
        for (IRecipe recipe : recipes)
            if (recipe.func_77569_a(inv, world)) return recipe.func_77572_b(inv);
        return null;
    }
}
