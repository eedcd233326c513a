// Stand-in for Minecraft's Item, with the game's item registry (names and numeric ids).
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;

public class Item {
    public static final Map<String, Item> REGISTRY = new LinkedHashMap<String, Item>();
    private static final List<Item> BY_ID = new ArrayList<Item>();
    private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

    public int maxStackSize = 64;
    private String unlocalizedName = "null";
    private String textureName;
    private Item containerItem;
    private boolean hasSubtypes;

    public static void register(String name, Item item) {
        REGISTRY.put(name, item);
        BY_ID.add(item);
        if (item instanceof ItemBlock) BLOCK_ITEMS.put(((ItemBlock) item).field_150939_a, item);
    }

    /**
     * Ids here are positions in registration order, not the game's fixed numeric ids.
     */
    public static int getIdFromItem(Item item) { return BY_ID.indexOf(item); }

    public static Item getItemById(int id) { return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null; }

    public static Item func_150898_a(Block block) { return BLOCK_ITEMS.get(block); }

    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public Item func_111206_d(String name) { textureName = name; return this; }
    public Item func_77642_a(Item item) { containerItem = item; return this; }
    public Item func_77627_a(boolean subtypes) { hasSubtypes = subtypes; return this; }
    public Item setMaxStackSize(int size) { maxStackSize = size; return this; }
    public int func_77647_b(int damage) { return 0; }
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
    /**
     * Always false here; the game gives enchanted stacks the glint.
     */
    public boolean func_77636_d(ItemStack stack) { return false; }
    public FontRenderer getFontRenderer(ItemStack stack) { return null; }

    /**
     * The returned icon is discarded, and an item without a texture name registers nothing, unlike
     * the game, which stores the icon.
     */
    public void registerIcons(IIconRegister register) {
        if (textureName != null) register.func_94245_a(textureName);
    }
}
