// Stand-in for NEI's API: keeps the recipe and usage handlers that mods register.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;

import codechicken.nei.recipe.TemplateRecipeHandler;

public class API {
    public static final List<TemplateRecipeHandler> craftingHandlers = new ArrayList<TemplateRecipeHandler>();
    public static final List<TemplateRecipeHandler> usageHandlers = new ArrayList<TemplateRecipeHandler>();

    public static void registerRecipeHandler(TemplateRecipeHandler handler) { craftingHandlers.add(handler); }

    public static void registerUsageHandler(TemplateRecipeHandler handler) { usageHandlers.add(handler); }
}
