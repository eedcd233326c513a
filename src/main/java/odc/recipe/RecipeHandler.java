/*
 * Registers the mod's crafting recipes, choosing some ingredients by whether the CoFH energy API
 * classes can be loaded. init adds shaped and shapeless recipes for workbench metadata variants,
 * plus the machine and auto-build recipes. postInit adds integration only when Avaritia or
 * ExtraUtilities is loaded. getRecipeListArray rebuilds four of the init recipes as 3x3 grids for
 * a help screen, so its ingredients must be kept in step with init by hand.
 */
package odc.recipe;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import fox.spiteful.avaritia.crafting.CompressorManager;
import fox.spiteful.avaritia.crafting.CompressorRecipe;
import fox.spiteful.avaritia.crafting.Gregorizer;
import fox.spiteful.avaritia.items.LudicrousItems;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import odc.OreDictCombo;
import odc.WorkbenchTab;

/**
 * ここでレシピの追加とかを行う<br>
 * CoFHがあるかどうかによって材料を分けるのもここ
 */
public class RecipeHandler
{
	static boolean CoFH;

	/** CoFHのAPIが読み込めるかで材料を変えるため確認する */
	static
	{
		// All three interfaces must load; any Throwable, including a missing-class error, leaves
		// the flag false.
		CoFH=false;
		try
		{
			Class.forName("cofh.api.energy.IEnergyHandler").getCanonicalName();
			Class.forName("cofh.api.energy.IEnergyReceiver").getCanonicalName();
			Class.forName("cofh.api.energy.IEnergyProvider").getCanonicalName();
			CoFH=true; 
		}
		catch(Throwable e)
		{
			
		}
	}

	/** レシピの登録 */
	public static void init()
	{
		// CoFHの有無で材料を切り替える
		String iron = CoFH?"ingotGold":"ingotIron";
		String gold = CoFH?"gemLapis":"nuggetGold";
		String stone= CoFH?"blockIron":"stone";
		// A shapeless recipe with one ore-dictionary entry of each name. With CoFH present the
		// inputs yield 32 metadata-1 workbenches, and without it they yield 4.
		GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(
				OreDictCombo.Workbench[0],CoFH?32:4,1),
				new Object[] { iron, gold,stone}));

		// The metadata-1 workbench made above is the base ingredient for this recipe and several
		// later ones.
		GameRegistry.addShapedRecipe(new ItemStack(OreDictCombo.Workbench[0], 1, 2), new Object[]
		{
				"XYX", "X X", "X X",

				'X', new ItemStack(    
						OreDictCombo.Workbench[0],
						1,
						1),

				'Y', new ItemStack(Blocks.field_150438_bZ)

		});

		GameRegistry.addShapedRecipe(new ItemStack(OreDictCombo.Workbench[0], 1, 4), new Object[]
		{
				"XXX", "XYX", "XXX",

				'X', new ItemStack(    
						OreDictCombo.Workbench[0],
						1,
						1),

				'Y', CoFH?new ItemStack(Items.field_151166_bC,1,0):new ItemStack(Items.field_151045_i,1,0)

		});
		
		//機械系の作成
		GameRegistry.addRecipe(new RecipeMachine(0,3,false,new ItemStack(
				OreDictCombo.Workbench[0],1,4)));
		GameRegistry.addRecipe(new RecipeMachine(5,6,false,new ItemStack(
				OreDictCombo.Workbench[0],1,4)));
		GameRegistry.addRecipe(new RecipeMachine(7,8,false,new ItemStack(Blocks.field_150462_ai)));
		GameRegistry.addRecipe(new RecipeMachine(9,10,false,new ItemStack(Blocks.field_150335_W)));
		GameRegistry.addRecipe(new RecipeMachine(11,12,false,new ItemStack(Items.field_151166_bC)));
		GameRegistry.addRecipe(new RecipeMachine(16,18,false,new ItemStack(Blocks.field_150410_aZ)));
		GameRegistry.addRecipe(new RecipeMachine(17,19,false,new ItemStack(Items.field_151166_bC)));
		GameRegistry.addRecipe(new RecipeMachine(20,21,false,new ItemStack(Blocks.field_150333_U)));
		
		//AutoBuildを有効/無効にするレシピ
		GameRegistry.addRecipe(new RecipeAutoBuild(0,new ItemStack(Items.field_151032_g)));
		// The same extra item is used for all six toggle recipes, covering workbench types 0, 5,
		// 7, 16, 23 and 26.
		GameRegistry.addRecipe(new RecipeAutoBuild(5,new ItemStack(Items.field_151032_g)));
		GameRegistry.addRecipe(new RecipeAutoBuild(7,new ItemStack(Items.field_151032_g)));
		GameRegistry.addRecipe(new RecipeAutoBuild(16,new ItemStack(Items.field_151032_g)));
		GameRegistry.addRecipe(new RecipeAutoBuild(23,new ItemStack(Items.field_151032_g)));
		GameRegistry.addRecipe(new RecipeAutoBuild(26,new ItemStack(Items.field_151032_g)));

		// The metadata-13 and metadata-14 workbenches made here are themselves ingredients of the
		// Workbench[1] metadata-6 recipe below.
		CraftingManager.func_77594_a().func_92103_a(new ItemStack(OreDictCombo.Workbench[0], 1, 13),
				new Object[] { 
				"ABA", "BBB", "ABA",

				'A', new ItemStack(Blocks.field_150343_Z),

				'B', new ItemStack(OreDictCombo.Workbench[0], 1, 1)

				});
		
		CraftingManager.func_77594_a().func_92103_a(new ItemStack(OreDictCombo.Workbench[0], 1, 14),
				new Object[] { 
				"CAC", "CBC", "CCC",

				'A', new ItemStack(Items.field_151103_aS),

				'B', new ItemStack(Items.field_151144_bL, 1, 1),

				'C', new ItemStack(OreDictCombo.Workbench[0], 1, 1)

				});

		CraftingManager.func_77594_a().func_92103_a(new ItemStack(OreDictCombo.Workbench[1], 1, 6),
				new Object[] { 
				"CAC", "CBC", "CDC",

				'A', new ItemStack(OreDictCombo.Workbench[0], 1, 14),

				'B', new ItemStack(Blocks.field_150484_ah),
				
				'C', new ItemStack(OreDictCombo.Workbench[0], 1, 13),
				
				'D', new ItemStack(OreDictCombo.Workbench[0], 1, 4)

				});

		CraftingManager.func_77594_a().func_92103_a(new ItemStack(OreDictCombo.Workbench[1], 1, 7),
				new Object[] { 
				"CAC", "CBC", "CDC",

				'A', new ItemStack(Blocks.field_150325_L, 1, 15),

				'B', new ItemStack(Blocks.field_150475_bE),

				'C', new ItemStack(OreDictCombo.Workbench[0], 1, 1),
				
				'D', new ItemStack(OreDictCombo.Workbench[0], 1, 4)

				});

		// This is the only recipe in init that outputs two items.
		CraftingManager.func_77594_a().func_92103_a(new ItemStack(OreDictCombo.Workbench[1], 2, 8),
				new Object[] { 
				"BAB", "ABA", "BAB",

				'A', new ItemStack(Blocks.field_150325_L, 1, 15),

				'B', new ItemStack(OreDictCombo.Workbench[0], 1, 1)

				});
	}

	/**
	 * ヘルプ画面用に、ID 1～4 のクラフトレシピを init と同じ材料で 3x3 の並びにして返す<br>
	 * ID 3 はクラフトレシピが無いので null
	 */
	public static ItemStack[][] getRecipeListArray()
	{
		// X is the metadata-1 workbench used in the ID 2 and ID 4 grids.
		ItemStack X = new ItemStack(OreDictCombo.Workbench[0], 1, 1);
		ItemStack[] wall = new ItemStack[9];
		for (int i = 0; i < 3; i++)
		{
			// Row 0 holds only the three shapeless inputs in slots 0 to 2 and leaves the rest
			// null. Each input is the first stack registered under the same ore names that init
			// uses.
			wall[i] = OreDictionary.getOres(new String[] { CoFH ? "ingotGold" : "ingotIron", CoFH ? "gemLapis" : "nuggetGold", CoFH ? "blockIron" : "stone" }[i]).get(0);
		}
		ItemStack Y = CoFH ? new ItemStack(Items.field_151166_bC, 1, 0) : new ItemStack(Items.field_151045_i, 1, 0);
		// Each grid lists slots left to right and top to bottom, so index 1 spells the rows XYX, X
		// X, X X of the ID 2 recipe. Index 2 stays null for ID 3.
		return new ItemStack[][]
		{
				wall,
				{ X, new ItemStack(Blocks.field_150438_bZ), X, X, null, X, X, null, X },
				null,
				{ X, X, X, X, Y, X, X, X, X }
		};
	}

	/**
	 * AvaritiaとExtraUtilitiesが読み込まれていれば連携する
	 */
	public static void postInit()
	{
		if(Loader.isModLoaded("Avaritia"))
		{
			// With easySing on, Gregorizer's modifier and multiplier are set to 1, and reflection
			// sets the private cost of every compressor recipe to 1. If the reflection fails, the
			// error is swallowed and the costs keep their values.
			if(WorkbenchTab.Config.easySing)
			{
				Gregorizer.modifier = 1;
				Gregorizer.multiplier = 1;
				try
				{
					Field recipesField = CompressorManager.class.getDeclaredField("recipes");
					recipesField.setAccessible(true);
					ArrayList<CompressorRecipe> recipeList = (ArrayList<CompressorRecipe>) recipesField.get(null);
					for (CompressorRecipe recipe:recipeList)
					{
						Field costField = CompressorRecipe.class.getDeclaredField("cost");
						costField.setAccessible(true);
						costField.setInt(recipe, 1);
					}
				}
				catch(Throwable e)
				{

				}
			}
			// These ore names are registered whether or not easySing is on.
			OreDictionary.registerOre("gemInfinity",new ItemStack(LudicrousItems.resource,1,5));
			OreDictionary.registerOre("nuggetNeutronium",new ItemStack(LudicrousItems.resource,1,3));
		}
		//ExtraUtilitiesのアイテムを使ってECCのレシピ作成
		if(Loader.isModLoaded("ExtraUtilities"))
		{
			// Uses ExtraUtilities items looked up by name. The mode-raising RecipeECCExtra below
			// is added only inside this branch.
			GameRegistry.addRecipe(OreDictCombo.getWorkbench(26,1),new Object[]{
					"ABA","CDC","EFG"
					,'A',OreDictCombo.getWorkbench(13,1),'B',new ItemStack(GameRegistry.findItem("ExtraUtilities","nodeUpgrade"),1,2)
					,'C',OreDictCombo.getWorkbench(7,1)
					,'D',new ItemStack(GameRegistry.findItem("ExtraUtilities","extractor_base"),1,0)
					,'E',new ItemStack(Items.field_151131_as)
					,'F',new ItemStack(Blocks.field_150347_e)
					,'G',new ItemStack(Items.field_151129_at)});
			
			
			GameRegistry.addRecipe(new RecipeECCExtra());
		}
	}
}
