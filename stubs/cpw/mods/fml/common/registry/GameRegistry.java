// Stand-in for FML's GameRegistry: blocks with their items, items, tile entities and recipes, named
// after the mod that registers them.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static Block registerBlock(Block block, String name) { return registerBlock(block, ItemBlock.class, name); }

    /**
     * A null item class fails here with a NullPointerException; FML instead registers the block
     * with no item.
     */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        String id = Loader.activeModId + ":" + name;
        Block.REGISTRY.put(id, block);
        try {
            Item.register(id, itemClass.getConstructor(Block.class).newInstance(block));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return block;
    }

    public static void registerItem(Item item, String name) { Item.register(Loader.activeModId + ":" + name, item); }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) { TileEntity.addMapping(type, id); }

    public static void addRecipe(IRecipe recipe) { CraftingManager.func_77594_a().getRecipeList().add(recipe); }

    public static IRecipe addRecipe(ItemStack output, Object... params) { return CraftingManager.func_77594_a().func_92103_a(output, params); }

    public static IRecipe addShapedRecipe(ItemStack output, Object... params) { return addRecipe(output, params); }

    public static Item findItem(String modId, String name) { return Item.REGISTRY.get(modId + ":" + name); }
}
