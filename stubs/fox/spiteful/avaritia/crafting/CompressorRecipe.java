// Stand-in for Avaritia's CompressorRecipe: how many inputs the compressor takes for one output.
package fox.spiteful.avaritia.crafting;

import net.minecraft.item.ItemStack;

public class CompressorRecipe {
    private final ItemStack output, input;
    private int cost;

    public CompressorRecipe(ItemStack output, int cost, ItemStack input) {
        this.output = output;
        this.cost = cost;
        this.input = input;
    }

    public int getCost() { return cost; }
}
