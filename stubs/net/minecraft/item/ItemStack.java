// Stand-in for Minecraft's ItemStack: an item, a count, a damage value and an optional tag.
package net.minecraft.item;

import cpw.mods.fml.common.registry.LanguageRegistry;
import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    private Item item;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int size) { this(block, size, 0); }
    public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int size) { this(item, size, 0); }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.damage = damage;
    }

    public Item func_77973_b() { return item; }
    public int func_77960_j() { return damage; }
    public int getMaxStackSize() { return item.maxStackSize; }

    public ItemStack func_77946_l() {
        ItemStack s = new ItemStack(item, field_77994_a, damage);
        if (tag != null) s.tag = (NBTTagCompound) tag.copy();
        return s;
    }

    public ItemStack func_77979_a(int n) {
        ItemStack s = func_77946_l();
        s.field_77994_a = n;
        field_77994_a -= n;
        return s;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && damage == other.damage;
    }

    /** Same item, damage and tag: such stacks can be merged. */
    public boolean canStackWith(ItemStack other) {
        return func_77969_a(other) && (tag == null ? other.tag == null : tag.equals(other.tag));
    }

    public boolean func_77942_o() { return tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    /**
     * The game writes the id and damage as shorts and the count as a byte; this stub writes all
     * three as ints.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74768_a("id", Item.getIdFromItem(item));
        nbt.func_74768_a("Count", field_77994_a);
        nbt.func_74768_a("Damage", damage);
        if (tag != null) nbt.func_74782_a("tag", tag.copy());
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        Item item = nbt.func_74764_b("id") ? Item.getItemById(nbt.func_74762_e("id")) : null;
        if (item == null) return null;
        ItemStack s = new ItemStack(item, nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"));
        if (nbt.func_74764_b("tag")) s.tag = nbt.func_74775_l("tag");
        return s;
    }

    /**
     * A custom name in the tag's display compound is ignored here, unlike the game.
     */
    public String func_82833_r() {
        return LanguageRegistry.instance().getStringLocalization(item.func_77667_c(this) + ".name");
    }

    public String toString() { return field_77994_a + "x" + item.func_77667_c(this) + "@" + damage + (tag != null ? tag : ""); }
}
