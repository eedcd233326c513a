/*
 * Defines the mod's creative tab and its Avaritia config reader. The tab uses the first workbench
 * block as its icon and lists every displayable registry entry, grouped as Machine, then Material,
 * then Over. The blocks themselves list nothing, so this is where their items appear. The Config
 * class reads the easy-singularity flag from Avaritia's config file.
 */
package odc;

import com.google.common.collect.Lists;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;

import odc.registry.Registry;

public class WorkbenchTab extends CreativeTabs {

    public WorkbenchTab(String label) {
        super(label);
    }

    @Override
    public Item func_78016_d() {
        // Depends on OreDictCombo.preInit having filled Workbench.
        return Item.func_150898_a(OreDictCombo.Workbench[0]);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_78018_a(List list) {
        ArrayList<ItemStack>
                Machine = Lists.newArrayList(),
                Material = Lists.newArrayList(),
                Over = Lists.newArrayList();

        // Visits IDs from 0 up to, but not including, getLastID(). Entries whose canDisplay is
        // false are skipped.
        for (int i = 0; i < Registry.getInstance().getLastID(); i++) {
            Registry.Data d = Registry.getInstance().getData(i);
            if (d.canDisplay) {
                switch (d.type) {
                    case Machine:{
                        // Maps ID i to block i / 16 with damage i % 16, the same mapping
                        // OreDictCombo.getWorkbench uses.
                        Machine.add(new ItemStack(OreDictCombo.Workbench[i / 16], 1, i % 16));
                        break;
                    }
                    case Material:{
                        Material.add(new ItemStack(OreDictCombo.Workbench[i / 16], 1, i % 16));
                        break;
                    }
                    case Over:{
                        Over.add(new ItemStack(OreDictCombo.Workbench[i / 16], 1, i % 16));
                        break;
                    }
                }
            }
        }

        // Appending the three lists in turn makes all Machine entries come first, then Material,
        // then Over, whatever their IDs.
        list.addAll(Machine);
        list.addAll(Material);
        list.addAll(Over);
    }

    public static class Config {
        /**
         * Stays false unless Avaritia is loaded and its config sets the flag.
         */
        public static boolean easySing = false;

        public static void load(FMLPreInitializationEvent event) {
            if (Loader.isModLoaded("Avaritia")) {
                // Reads Avaritia.cfg in the shared config directory. save() writes the key with
                // its default when it is absent.
                Configuration config = new Configuration(new File(event.getModConfigurationDirectory(), "Avaritia.cfg"));
                config.load();
                easySing = config.get("general", "Easy Singularity", easySing).getBoolean(false);
                config.save();
            }
        }
    }
}
