// Stand-in for the Avaritia mod: registers its resource item and a few compressor recipes.
package fox.spiteful.avaritia;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import fox.spiteful.avaritia.crafting.CompressorManager;
import fox.spiteful.avaritia.items.LudicrousItems;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

@Mod(modid = "Avaritia", name = "Avaritia")
public class Avaritia {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        LudicrousItems.resource = new Item().func_77627_a(true).func_77655_b("avaritia_resource");
        GameRegistry.registerItem(LudicrousItems.resource, "Resource");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The real mod adds many more compressor recipes than these three.
        CompressorManager.addRecipe(new ItemStack(LudicrousItems.resource, 1, 0), 400, new ItemStack(Items.iron_ingot));
        CompressorManager.addRecipe(new ItemStack(LudicrousItems.resource, 1, 1), 200, new ItemStack(Items.gold_ingot));
        CompressorManager.addRecipe(new ItemStack(LudicrousItems.resource, 1, 2), 100, new ItemStack(Blocks.field_150484_ah));
    }
}
