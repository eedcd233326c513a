// Stand-in for Minecraft's ShapedRecipes: a pattern that matches anywhere in the 3x3 grid, mirrored too.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapedRecipes implements IRecipe {
    private final int width, height;
    private final ItemStack[] items;
    private final ItemStack output;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        this.width = width;
        this.height = height;
        this.items = items;
        this.output = output;
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int i = 0; i <= 3 - width; i++)
            for (int j = 0; j <= 3 - height; j++)
                if (matchesAt(inv, i, j, false) || matchesAt(inv, i, j, true)) return true;
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int left, int top, boolean mirror) {
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                int m = col - left, n = row - top;
                ItemStack want = null;
                if (m >= 0 && n >= 0 && m < width && n < height)
                    want = items[(mirror ? width - m - 1 : m) + n * width];
                ItemStack have = inv.func_70301_a(col + row * 3);
                if (want == null ? have != null : !OreDictionary.itemMatches(want, have)) return false;
            }
        }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }
    public int func_77570_a() { return width * height; }
    public ItemStack func_77571_b() { return output; }
}
