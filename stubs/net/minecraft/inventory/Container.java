// Stand-in for Minecraft's Container: the slots of an open screen, its watchers, and slot clicks. As the
// game does, a server container sends its watchers the slots whose contents changed.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List field_75151_b = new ArrayList();
    protected List field_75149_d = new ArrayList();
    /** What the watchers were last sent, slot by slot. */
    public List field_75153_a = new ArrayList();
    public int windowId;

    protected Slot func_75146_a(Slot slot) {
        slot.slotNumber = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(null);
        return slot;
    }

    public Slot getSlot(int index) { return (Slot) field_75151_b.get(index); }

    /** A new watcher is sent every slot, then what changed. */
    public void func_75132_a(ICrafting crafter) {
        field_75149_d.add(crafter);
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack stack = getSlot(i).func_75211_c();
            crafter.func_71111_a(this, i, stack == null ? null : stack.func_77946_l());
        }
        func_75142_b();
    }

    /** Sends the watchers each slot whose contents changed since the last call. */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = getSlot(i).func_75211_c(), sent = (ItemStack) field_75153_a.get(i);
            if (!same(now, sent)) {
                sent = now == null ? null : now.func_77946_l();
                field_75153_a.set(i, sent);
                for (Object crafter : field_75149_d)
                    ((ICrafting) crafter).func_71111_a(this, i, sent == null ? null : sent.func_77946_l());
            }
        }
    }

    private static boolean same(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.field_77994_a == b.field_77994_a && a.canStackWith(b);
    }

    /** The client side of a slot update: the slot takes the stack sent. */
    public void func_75141_a(int index, ItemStack stack) { getSlot(index).func_75215_d(stack); }

    public void func_75137_b(int id, int value) {}
    public abstract boolean func_75145_c(EntityPlayer player);
    public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

    protected boolean func_75135_a(ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
            for (int n = 0; n < to - from && stack.field_77994_a > 0; n++) {
                Slot slot = getSlot(reverse ? to - 1 - n : from + n);
                ItemStack in = slot.func_75211_c();
                if (pass == 0 && in != null && in.canStackWith(stack) && in.field_77994_a < stack.getMaxStackSize()) {
                    int k = Math.min(stack.field_77994_a, stack.getMaxStackSize() - in.field_77994_a);
                    in.field_77994_a += k;
                    stack.field_77994_a -= k;
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && in == null) {
                    slot.func_75215_d(stack.func_77946_l());
                    stack.field_77994_a = 0;
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** Mode 0 picks up or puts down the cursor stack (button 1: one item), mode 1 is a shift-click. */
    public ItemStack slotClick(int index, int button, int mode, EntityPlayer player) {
        Slot slot = getSlot(index);
        if (mode == 1) {
            ItemStack moved = slot.func_82869_a(player) ? func_82846_b(player, index) : null;
            if (moved != null && slot.func_75216_d() && slot.func_75211_c().func_77973_b() == moved.func_77973_b())
                slotClick(index, button, 1, player);
            return moved;
        }
        InventoryPlayer inv = player.field_71071_by;
        ItemStack held = inv.cursor, in = slot.func_75211_c();
        if (in == null) {
            if (held != null && slot.func_75214_a(held)) {
                int n = Math.min(button == 0 ? held.field_77994_a : 1, slot.getSlotStackLimit());
                slot.func_75215_d(held.func_77979_a(n));
            }
        } else if (slot.func_82869_a(player)) {
            if (held == null) {
                held = slot.decrStackSize(button == 0 ? in.field_77994_a : (in.field_77994_a + 1) / 2);
                if (slot.func_75211_c() == null) slot.func_75215_d(null);
                slot.func_82870_a(player, held);
            } else if (in.canStackWith(held) && slot.func_75214_a(held)) {
                // The game also caps this merge at the slot's stack limit and checks that limit
                // before a swap; this stub uses only the item's maximum.
                int n = Math.min(button == 0 ? held.field_77994_a : 1, in.getMaxStackSize() - in.field_77994_a);
                in.field_77994_a += n;
                held.field_77994_a -= n;
                slot.func_75218_e();
            } else if (slot.func_75214_a(held)) {
                slot.func_75215_d(held);
                held = in;
            }
        }
        inv.cursor = held != null && held.field_77994_a > 0 ? held : null;
        return in;
    }

    public void onContainerClosed(EntityPlayer player) {
        InventoryPlayer inv = player.field_71071_by;
        // The game drops the cursor stack into the world; this stub puts it back into the player's
        // inventory.
        if (inv.cursor != null) inv.func_70441_a(inv.cursor);
        inv.cursor = null;
    }
}
