/*
 * Gives NEI one crafting entry whenever the looked-up result is a side block, showing it made in
 * the Side Maker (entry 23) from Machine Black (entry 24). It answers lookups by result only,
 * because no usage handler is registered.
 */
package odc.recipe;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import com.google.common.collect.Lists;

import odc.OreDictCombo;
import odc.block.BlockNameWorkbench;
import odc.registry.Registry;

/** 側面ブロックはサイドメーカーにマシンブラックを入れて作ることをNEIに表示する */
public class SideMap extends TemplateRecipeHandler
{
	public static void load()
	{
		API.registerRecipeHandler(new SideMap());
	}

	@Override
	public String getRecipeName()
	{
		return "Side Maker";
	}

	@Override
	public String getGuiTexture()
	{
		return "textures/gui/container/crafting_table.png";
	}

	@Override
	public void loadCraftingRecipes(ItemStack result)
	{
		Block block = Block.func_149634_a(result.func_77973_b());
		if (block instanceof BlockNameWorkbench)
		{
			int id = ((BlockNameWorkbench) block).getMeta(result.func_77960_j());
			// The id is checked against the registry size first because getData has no bounds
			// check. Only entries flagged isSide, such as 3 or 21, get an entry.
			if (id < Registry.getInstance().getLastID() && Registry.getInstance().getData(id).isSide)
				arecipes.add(new CachedSide(OreDictCombo.getWorkbench(id, 1)));
		}
	}

	public class CachedSide extends CachedRecipe
	{
		private final ItemStack side;

		public CachedSide(ItemStack side)
		{
			this.side = side;
		}

		@Override
		public PositionedStack getResult()
		{
			return new PositionedStack(side, 119, 24);
		}

		@Override
		public List<PositionedStack> getIngredients()
		{
			return Lists.newArrayList(new PositionedStack(OreDictCombo.getWorkbench(24, 1), 43, 24));
		}

		@Override
		public List<PositionedStack> getOtherStacks()
		{
			// The Side Maker is drawn as an extra stack between the input and the result, not as
			// an ingredient.
			return Lists.newArrayList(new PositionedStack(OreDictCombo.getWorkbench(23, 1), 75, 24));
		}
	}
}
