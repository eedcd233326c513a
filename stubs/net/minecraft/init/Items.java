// Stand-in for Minecraft's Items: the vanilla items the project and the stand-in game use.
package net.minecraft.init;

import net.minecraft.item.Item;
import cpw.mods.fml.common.registry.GameRegistry;

public class Items {
    /**
     * Each is a plain Item with no texture name, registered through GameRegistry rather than by
     * the game's own item classes and registry.
     */
    public static final Item field_151166_bC = item("emerald");
    public static final Item field_151045_i = item("diamond");
    public static final Item field_151032_g = item("arrow");
    public static final Item field_151103_aS = item("bone");
    public static final Item field_151144_bL = item("skull").func_77627_a(true);
    public static final Item field_151133_ar = item("bucket").setMaxStackSize(16);
    public static final Item field_151131_as = item("bucketWater").func_77642_a(field_151133_ar).setMaxStackSize(1);
    public static final Item field_151129_at = item("bucketLava").func_77642_a(field_151133_ar).setMaxStackSize(1);
    public static final Item iron_ingot = item("ingotIron");
    public static final Item gold_ingot = item("ingotGold");
    public static final Item gold_nugget = item("goldNugget");
    public static final Item dye = item("dyePowder").func_77627_a(true);

    private static Item item(String name) {
        Item item = new Item().func_77655_b(name);
        GameRegistry.registerItem(item, name);
        return item;
    }
}
