/*
 * Acts as the mod's entry point: three lifecycle handlers set things up in order, and a few static
 * helpers are shared with the rest of the mod. In preInit it creates one workbench block for every
 * 16 registry IDs and registers tile entities, config, the fluid, the core block and the
 * ore-registration listener. In init it registers the GUI handler, language strings, recipes and
 * packets, plus client renderers and the NEI hooks when that mod is present. postInit finishes
 * recipe setup. Across the mod, a global ID maps to block index ID / 16 and block metadata ID %
 * 16.
 */
package odc;

import com.google.common.collect.Maps;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

import odc.block.BlockNameWorkbench;
import odc.block.TileMysteryBox;
import odc.block.TileMysteryWater;
import odc.block.TileNameWorkbench;
import odc.block.TileTape;
import odc.block.TileWither;
import odc.gui.GuiHandler;
import odc.packet.PacketHandler;
import odc.recipe.RecipeHandler;
import odc.recipe.RecipeMachine;
import odc.recipe.SideMap;
import odc.registry.Registry;
import odc.render.RenderNameWorkbench;
import odc.render.RenderTileTape;
import odc.render.RenderTileWither;

@Mod(modid = "odc", name = "OreDictCombo", version = "1.11", dependencies = "after:Avaritia")
public class OreDictCombo {
    public static Block[] Workbench;

    public static final CreativeTabs TAB = new WorkbenchTab("Workbench");

    @Mod.Instance(value = "odc")
    public static OreDictCombo INSTANCE;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Enough blocks to cover IDs 0 through getLastID(). For example, lastID 20 gives 20 / 16 +
        // 1 = 2 blocks, covering IDs 0 to 31.
        int s = Registry.getInstance().getLastID() / 16 + 1;
        Workbench = new BlockNameWorkbench[s];

        for (int i = 0; i < s; i++) {
            Workbench[i] = new BlockNameWorkbench(i);
            // The first block is registered as "Workbench" and later ones as "Workbench1",
            // "Workbench2" and so on, each using the multi-metadata item class.
            GameRegistry.registerBlock(Workbench[i], BlockNameWorkbench.ItemMultiBlock.class, "Workbench" + (i != 0 ? i : ""));
        }

        Registry.getInstance().loadTileEntity();
        WorkbenchTab.Config.load(event);
        TileMysteryWater.registerFluid();
        TileTape.BlockCore.register();

        MinecraftForge.EVENT_BUS.register(new TileMysteryBox.RegisterEvent());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkRegistry.INSTANCE.registerGuiHandler(INSTANCE, new GuiHandler());
        LanguageRegistry.instance().injectLanguage("en_US", getLanguageMap());

        RecipeHandler.init();
        PacketHandler.init();

        // Renderers, NEI loading and TileTape client setup run only on the client side.
        if (event.getSide() == Side.CLIENT) {
            if (Loader.isModLoaded("NotEnoughItems")) {
                RecipeMachine.NEI.load();
                SideMap.load();
            }

            TileTape.BlockCore.loadClient();

            ClientRegistry.bindTileEntitySpecialRenderer(TileWither.class, new RenderTileWither());
            ClientRegistry.bindTileEntitySpecialRenderer(TileTape.class, new RenderTileTape());
            ClientRegistry.bindTileEntitySpecialRenderer(TileNameWorkbench.class, new RenderNameWorkbench());
        }
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        RecipeHandler.postInit();
    }

    //Split String At Big Letter
    public static String[] SSABC(String name) {
        // The trailing "Z" acts as a sentinel that flushes the last word. For example, "IronIngot"
        // becomes "IronIngotZ", result builds up as " Iron Ingot ", and the split returns ["",
        // "Iron", "Ingot"], with a leading empty element whenever the name starts with a capital.
        name += "Z";
        char[] charArray = name.toCharArray();
        String result = "";
        int begin = 0, end = 0;

        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];

            if ('A' <= c && c <= 'Z') {
                end = i;
                result += name.substring(begin, end) + (end == charArray.length ? "" : " ");
                begin = end;
            }
        }

        return result.split(" ");
    }

    public static float getYaw(float y) {
        // The Java remainder keeps the sign, so the value is first brought into (-360, 360) and
        // then shifted into [-180, 180]. For example, 370 gives 10, 190 gives -170 and -190 gives
        // 170.
        y %= 360.0F;
        y = y + (y < -180 ? 360 : y > 180 ? -360 : 0);
        return y;
    }

    /**
     * Returns the longest ore dictionary name registered for the stack, and the first one wins on
     * equal length. With no ore IDs the result is "Unknown"; otherwise the first name always
     * replaces "Unknown".
     */
    public static String getOreName(ItemStack stack) {
        int[] ids = OreDictionary.getOreIDs(stack);

        String longest = "Unknown";

        for (int id : ids) {
            String c = OreDictionary.getOreName(id);
            if (longest.equals("Unknown") || longest.length() < c.length()) {
                longest = c;
            }
        }

        return longest;
    }

    public static String lang(String unLocalizedString, Object... args) {
        // Looks up the localized template and fills in its format arguments with String.format.
        return String.format(LanguageRegistry.instance().getStringLocalization(unLocalizedString), args);
    }

    public static ItemStack getWorkbench(int meta, int amount) {
        // Converts a global ID into a stack. For example, meta 20 gives Workbench[1] with damage
        // 4.
        return new ItemStack(Workbench[meta / 16], amount, meta % 16);
    }

    /**
     * Combines the registry's names with the tab and bucket names; init injects the result for
     * en_US.
     */
    private HashMap<String, String> getLanguageMap() {
        HashMap<String, String> map = Maps.newHashMap();
        map.putAll(Registry.getInstance().getLanguageMap());
        map.put("itemGroup.Workbench", "OreDictCombo");
        map.put("item.MysteryWaterBucket.name", "Mystery Water Bucket");
        return map;
    }
}
