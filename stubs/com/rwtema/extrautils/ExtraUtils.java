// Stand-in for the ExtraUtilities mod: the items the project looks up, and compressed cobblestone with
// its ore names.
package com.rwtema.extrautils;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

@Mod(modid = "ExtraUtilities", name = "Extra Utilities")
public class ExtraUtils {
    public static class ItemBlockMeta extends ItemBlock {
        public ItemBlockMeta(Block block) {
            super(block);
            func_77627_a(true);
        }

        public int func_77647_b(int damage) { return damage; }
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Everything is registered unconditionally here; the real mod lets its config switch items
        // and blocks off.
        Item unstable = new Item().func_77655_b("extrautils:unstableingot");
        GameRegistry.registerItem(unstable, "unstableingot");
        OreDictionary.registerOre("ingotUnstable", new ItemStack(unstable));
        GameRegistry.registerItem(new Item().func_77655_b("extrautils:divisionSigil").setMaxStackSize(1), "divisionSigil");
        GameRegistry.registerItem(new Item().func_77627_a(true).func_77655_b("extrautils:nodeUpgrade"), "nodeUpgrade");
        GameRegistry.registerBlock(new Block(Material.rock).func_149663_c("extrautils:extractor_base"), "extractor_base");
        Block compressed = new Block(Material.rock).func_149663_c("extrautils:cobblestone_compressed");
        GameRegistry.registerBlock(compressed, ItemBlockMeta.class, "cobblestone_compressed");
        for (int i = 0; i < 8; i++)
            OreDictionary.registerOre("compressedCobblestone" + (i + 1) + "x", new ItemStack(compressed, 1, i));
    }
}
