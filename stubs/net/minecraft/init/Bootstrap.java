// Stand-in for Minecraft's and Forge's start-up: vanilla blocks, items, ore names, fluids and buckets.
package net.minecraft.init;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

public class Bootstrap {
    private static boolean done;

    public static void register() {
        // Only seven ore names and the water and lava buckets are registered here, while Forge
        // registers many more vanilla ore entries.
        if (done) return;
        done = true;
        OreDictionary.registerOre("ingotIron", new ItemStack(Items.iron_ingot));
        OreDictionary.registerOre("ingotGold", new ItemStack(Items.gold_ingot));
        OreDictionary.registerOre("nuggetGold", new ItemStack(Items.gold_nugget));
        OreDictionary.registerOre("gemLapis", new ItemStack(Items.dye, 1, 4));
        OreDictionary.registerOre("blockIron", new ItemStack(Blocks.iron_block));
        OreDictionary.registerOre("stone", new ItemStack(Blocks.stone));
        OreDictionary.registerOre("cobblestone", new ItemStack(Blocks.field_150347_e));
        FluidContainerRegistry.registerFluidContainer(new FluidStack(FluidRegistry.WATER, 1000),
                new ItemStack(Items.field_151131_as), new ItemStack(Items.field_151133_ar));
        FluidContainerRegistry.registerFluidContainer(new FluidStack(FluidRegistry.LAVA, 1000),
                new ItemStack(Items.field_151129_at), new ItemStack(Items.field_151133_ar));
    }
}
