// Stand-in for Avaritia's CompressorManager: its private list of compressor recipes.
package fox.spiteful.avaritia.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CompressorManager {
    private static ArrayList<CompressorRecipe> recipes = new ArrayList<CompressorRecipe>();

    public static void addRecipe(ItemStack output, int cost, ItemStack input) { recipes.add(new CompressorRecipe(output, cost, input)); }

    public static List<CompressorRecipe> getRecipes() { return recipes; }
}
