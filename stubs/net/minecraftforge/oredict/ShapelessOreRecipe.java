// Stand-in for Forge's ShapelessOreRecipe: ingredients in any slot, an ore name matching any of its stacks.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe {
    private final ItemStack output;
    private final List<Object> input = new ArrayList<Object>();

    public ShapelessOreRecipe(ItemStack result, Object... recipe) {
        output = result.func_77946_l();
        for (Object o : recipe) {
            // Any other ingredient type fails here with a ClassCastException, while Forge throws
            // its own exception describing the invalid recipe.
            input.add(o instanceof String ? OreDictionary.getOres((String) o)
                    : o instanceof Item ? new ItemStack((Item) o)
                    : o instanceof Block ? new ItemStack((Block) o, 1, OreDictionary.WILDCARD_VALUE)
                    : ((ItemStack) o).func_77946_l());
        }
    }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        List<Object> required = new ArrayList<Object>(input);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack slot = inv.func_70301_a(i);
            if (slot == null) continue;
            Object hit = null;
            for (Object need : required) {
                List<?> options = need instanceof ItemStack ? java.util.Collections.singletonList(need) : (List<?>) need;
                for (Object option : options)
                    if (OreDictionary.itemMatches((ItemStack) option, slot)) hit = need;
                if (hit != null) break;
            }
            if (hit == null) return false;
            required.remove(hit);
        }
        return required.isEmpty();
    }

    public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }
    public int func_77570_a() { return input.size(); }
    public ItemStack func_77571_b() { return output; }
}
