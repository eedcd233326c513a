// Stand-in for NEI's TemplateRecipeHandler: asked for an item, a fresh handler loads the recipes that
// make it (or use it) into arecipes.
package codechicken.nei.recipe;

import java.util.ArrayList;
import java.util.List;

import codechicken.nei.PositionedStack;
import net.minecraft.item.ItemStack;

public abstract class TemplateRecipeHandler {
    public abstract class CachedRecipe {
        public abstract PositionedStack getResult();

        public List<PositionedStack> getIngredients() { return new ArrayList<PositionedStack>(); }

        public List<PositionedStack> getOtherStacks() { return new ArrayList<PositionedStack>(); }
    }

    public final ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();

    public abstract String getRecipeName();

    public abstract String getGuiTexture();

    public void loadCraftingRecipes(ItemStack result) {}

    public void loadUsageRecipes(ItemStack ingredient) {}

    /**
     * Only the "item" id loads recipes here; in NEI other ids reach an overridable
     * loadCraftingRecipes(String, Object...), so handlers keyed on their own ids come back empty
     * in this stub.
     */
    public TemplateRecipeHandler getRecipeHandler(String outputId, Object... results) {
        TemplateRecipeHandler handler = newInstance();
        if (outputId.equals("item")) handler.loadCraftingRecipes((ItemStack) results[0]);
        return handler;
    }

    public TemplateRecipeHandler getUsageHandler(String inputId, Object... ingredients) {
        TemplateRecipeHandler handler = newInstance();
        if (inputId.equals("item")) handler.loadUsageRecipes((ItemStack) ingredients[0]);
        return handler;
    }

    private TemplateRecipeHandler newInstance() {
        try {
            return getClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public int numRecipes() { return arecipes.size(); }
}
