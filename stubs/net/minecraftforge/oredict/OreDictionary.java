// Stand-in for Forge's OreDictionary: ore names, their ids and the stacks registered under them.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public class OreDictionary {
    public static final int WILDCARD_VALUE = 32767;
    private static final List<String> names = new ArrayList<String>();
    private static final Map<String, Integer> ids = new HashMap<String, Integer>();
    private static final List<ArrayList<ItemStack>> ores = new ArrayList<ArrayList<ItemStack>>();

    public static class OreRegisterEvent extends Event {
        public final String Name;
        public final ItemStack Ore;

        public OreRegisterEvent(String name, ItemStack ore) {
            Name = name;
            Ore = ore;
        }
    }

    public static int getOreID(String name) {
        Integer id = ids.get(name);
        if (id == null) {
            ids.put(name, id = names.size());
            names.add(name);
            ores.add(new ArrayList<ItemStack>());
        }
        return id;
    }

    public static String getOreName(int id) { return id >= 0 && id < names.size() ? names.get(id) : "Unknown"; }

    public static int getOreID(ItemStack stack) {
        int[] found = getOreIDs(stack);
        return found.length > 0 ? found[0] : -1;
    }

    public static int[] getOreIDs(ItemStack stack) {
        List<Integer> found = new ArrayList<Integer>();
        for (int id = 0; stack != null && id < ores.size(); id++)
            for (ItemStack ore : ores.get(id))
                if (itemMatches(ore, stack)) {
                    found.add(id);
                    break;
                }
        int[] result = new int[found.size()];
        for (int i = 0; i < result.length; i++) result[i] = found.get(i);
        return result;
    }

    public static ArrayList<ItemStack> getOres(String name) { return ores.get(getOreID(name)); }

    public static void registerOre(String name, ItemStack ore) {
        // Every name is stored here, Unknown included, which Forge's registerOre skips.
        ItemStack copy = ore.func_77946_l();
        getOres(name).add(copy);
        MinecraftForge.EVENT_BUS.post(new OreRegisterEvent(name, copy));
    }

    /** Same item, and the same damage unless the target takes any. */
    public static boolean itemMatches(ItemStack target, ItemStack input) {
        return input != null && target.func_77973_b() == input.func_77973_b()
                && (target.func_77960_j() == WILDCARD_VALUE || target.func_77960_j() == input.func_77960_j());
    }
}
