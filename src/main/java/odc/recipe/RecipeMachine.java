/*
 * A shaped 3x3 crafting recipe that turns a fixed grid of registry entries into one machine entry,
 * plus an NEI handler that finds these recipes in the global crafting list and draws them on the
 * crafting table background. The constructor builds the grid once, and both the matcher and the
 * handler's cached recipes read that same array.
 */
package odc.recipe;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

import com.google.common.collect.Lists;

import odc.OreDictCombo;

/** 構造物の真ん中の段と同じ並びで機械を作るレシピ */
public class RecipeMachine implements IRecipe
{
	private final int machine;
	private final ItemStack[] grid;

	/**
	 * 真ん中にcentre、四辺に側面ブロック、四隅に壁(allSideなら側面ブロック)
	 */
	public RecipeMachine(int machine, int side, boolean allSide, ItemStack centre)
	{
		this.machine = machine;
		ItemStack s = OreDictCombo.getWorkbench(side, 1);
		ItemStack c = allSide ? s : OreDictCombo.getWorkbench(1, 1);
		// Row-major, with index = row * 3 + column: corners at 0, 2, 6 and 8, edges at 1, 3, 5 and
		// 7, centre at 4. With allSide false and side 3, the corners are entry 1 and the edges are
		// entry 3.
		this.grid = new ItemStack[] { c, s, c, s, centre, s, c, s, c };
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		// Matches by exact position with no mirroring or shifting, and an empty slot fails at
		// once, so all nine slots must be filled.
		for (int i = 0; i < 9; i++)
		{
			ItemStack item = inv.func_70301_a(i);
			if (item == null || !item.func_77969_a(grid[i]))
				return false;
		}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return func_77571_b();
	}

	@Override
	public int func_77570_a()
	{
		return 9;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return OreDictCombo.getWorkbench(machine, 1);
	}

	public ItemStack[] getGrid()
	{
		// Returns the internal array itself, so a caller that writes into it changes what the
		// recipe matches.
		return grid;
	}

	/** NEIに機械のレシピを表示する */
	public static class NEI extends TemplateRecipeHandler
	{
		public static void load()
		{
			API.registerRecipeHandler(new NEI());
			API.registerUsageHandler(new NEI());
		}

		@Override
		public String getRecipeName()
		{
			return "Machine";
		}

		@Override
		public String getGuiTexture()
		{
			return "textures/gui/container/crafting_table.png";
		}

		@Override
		public void loadCraftingRecipes(ItemStack result)
		{
			for (RecipeMachine recipe : recipes())
			{
				if (recipe.func_77571_b().func_77969_a(result))
					arecipes.add(new CachedMachine(recipe));
			}
		}

		@Override
		public void loadUsageRecipes(ItemStack ingredient)
		{
			for (RecipeMachine recipe : recipes())
			{
				for (ItemStack part : recipe.grid)
				{
					if (part.func_77969_a(ingredient))
					{
						arecipes.add(new CachedMachine(recipe));
						// Stops at the first matching cell, so a recipe that uses the ingredient
						// in several cells is listed only once.
						break;
					}
				}
			}
		}

		private static List<RecipeMachine> recipes()
		{
			List<RecipeMachine> list = Lists.newArrayList();
			// The list is rescanned on every query, so recipes added later are still found.
			for (Object recipe : CraftingManager.func_77594_a().getRecipeList())
			{
				if (recipe instanceof RecipeMachine)
					list.add((RecipeMachine) recipe);
			}
			return list;
		}

		public class CachedMachine extends CachedRecipe
		{
			private final RecipeMachine recipe;

			public CachedMachine(RecipeMachine recipe)
			{
				this.recipe = recipe;
			}

			@Override
			public PositionedStack getResult()
			{
				return new PositionedStack(recipe.func_77571_b(), 119, 24);
			}

			@Override
			public List<PositionedStack> getIngredients()
			{
				List<PositionedStack> list = Lists.newArrayList();
				// Cells sit at 18-pixel steps from (25, 6); for example, i = 5 is column 2, row 1,
				// drawn at (61, 24), level with the result at (119, 24).
				for (int i = 0; i < 9; i++)
					list.add(new PositionedStack(recipe.grid[i], 25 + i % 3 * 18, 6 + i / 3 * 18));
				return list;
			}
		}
	}
}
