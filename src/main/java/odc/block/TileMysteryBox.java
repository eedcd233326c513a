/*
 * Works like a name workbench whose word is a random ore dictionary name. Names are collected into
 * static lists by a listener that fires on every ore registration. A name is added only when its
 * item and metadata pair has not been seen before. On the server, inserting an item sets the word
 * to a name drawn at random. Only the mystery water bucket is accepted, and only in slot 0.
 */
package odc.block;

import com.google.common.collect.Lists;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class TileMysteryBox extends TileNameWorkbench {

    /**
     * The name list and the key cache are static, so every box shares them. The listener appends
     * one name for each previously unseen item and metadata pair.
     */
    private static ArrayList<String> list = Lists.newArrayList();
    private static ArrayList<ItemStackNoAmount> cache = Lists.newArrayList();

    @Override
    protected void setItem(ItemStack item, EntityPlayer player) {
        if (!field_145850_b.field_72995_K) {
            Random rand = field_145850_b.field_73012_v;
            // Uses the world's random generator. If no ore names have been collected, nextInt(0)
            // throws IllegalArgumentException.
            setWord(list.get(rand.nextInt(list.size())));
        }
    }

    @Override
    protected String[] split(String name) {
        // The whole ore name is kept as a single piece.
        return new String[]{name};
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return slot == 0 && stack.func_77969_a(TileMysteryWater.getBucket(1));
    }

    public static class RegisterEvent {
        @SubscribeEvent
        public void on(OreDictionary.OreRegisterEvent event) {
            ItemStackNoAmount no = new ItemStackNoAmount(event.Ore);
            // Only the first name registered for a given item and metadata pair is kept. The same
            // name can still appear several times if it was registered for different items.
            if (!cache.contains(no)) {
                list.add(event.Name);
                cache.add(no);
            }
        }
    }

    private static class ItemStackNoAmount {
        Item item;
        int meta;

        public ItemStackNoAmount(ItemStack stack) {
            item = stack.func_77973_b();
            meta = stack.func_77960_j();
        }

        @Override
        public boolean equals(Object object) {
            return object != null && equals((ItemStackNoAmount)object);
        }

        public boolean equals(ItemStackNoAmount object) {
            // Two keys match when the item is the same object and the metadata is equal; the stack
            // size is not stored.
            return object != null && object.item == item && object.meta == meta;
        }

        @Override
        public String toString() {
            // Produces the item class's simple name, "@" and the metadata.
            return item.getClass().getSimpleName() + "@" + meta;
        }
    }
}
