// Stand-in for the game's main: starts the stand-in game with the mod classes named on the command line (space or comma apart),
// prints what they registered, and ends.
package net.minecraft.client.main;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.Display;

import cpw.mods.fml.common.registry.LanguageRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import standin.Game;

public class Main {
    public static void main(String[] args) throws Exception {
        String[] names = String.join(" ", args).trim().split("[\\s,]+");
        Class<?>[] mods = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) mods[i] = Class.forName(names[i]);
        Game.start(new File("run/config"), mods);
        for (Map.Entry<String, Block> e : Block.REGISTRY.entrySet())
            if (!e.getKey().startsWith("minecraft:")) System.out.println("Block " + e.getKey());
        for (Map.Entry<String, Item> e : Item.REGISTRY.entrySet()) {
            if (e.getKey().startsWith("minecraft:")) continue;
            Block block = Block.func_149634_a(e.getValue());
            List<ItemStack> stacks = new ArrayList<ItemStack>();
            if (block != null && block.getCreativeTab() != null) block.getCreativeTab().func_78018_a(stacks);
            else stacks.add(new ItemStack(e.getValue()));
            System.out.println("Item " + e.getKey() + ":");
            for (ItemStack s : stacks)
                if (s.func_77973_b() == e.getValue()) System.out.println("  " + s.func_77960_j() + " " + s.func_82833_r());
        }
        for (Map.Entry<String, Class<? extends TileEntity>> e : TileEntity.NAME_TO_CLASS.entrySet())
            System.out.println("Tile entity " + e.getKey() + " = " + e.getValue().getName());
        for (Map.Entry<Class<?>, ?> e : TileEntityRendererDispatcher.renderers.entrySet())
            System.out.println("Renderer " + e.getKey().getSimpleName() + " -> " + e.getValue().getClass().getSimpleName());
        for (IRecipe r : CraftingManager.func_77594_a().getRecipeList())
            System.out.println("Recipe " + r.getClass().getSimpleName() + " -> " + r.func_77571_b().func_82833_r());
        System.out.println("Creative tab: " + LanguageRegistry.instance().getStringLocalization("itemGroup.Workbench"));
        System.out.println("Missing textures: " + TextureManager.missing.size());
        Display.destroy();
        System.exit(0);
    }
}
